/*
 * Lists MutilMessage goods in a RecyclerView, page by page: a cover image, optional title,
 * subtitle and description, and a click that opens WeekliesGoodDetailActivity. setData replaces
 * the items and addData appends them and records pageTotal. The row at index pageTotal - 1 shows
 * the end label instead of the divider line. Neither method notifies the RecyclerView, so callers
 * refresh it themselves after calling them. Each row's layout carries its bound item as a tag,
 * which the holder's click handler reads back.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goodslist.MutilMessageListWrapper;
import com.elnetix.app.model.tab1v1.MutilMessage;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.WeekliesGoodDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class WeekliesMoreAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private final List<MutilMessage> dataList = new ArrayList<MutilMessage>();
    /**
     * Set only by addData and parsed from the wrapper; it stays 0 until then, and setData leaves
     * it unchanged.
     */
    private int pageTotal;

    public WeekliesMoreAdapter(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_weeklies_more, null);
        RecyclerView.ViewHolder holder = new GoodGoodsHolder(mContext, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MutilMessage mutilMessage = dataList.get(position);
        GoodGoodsHolder mHolder = (GoodGoodsHolder) holder;
        // The row image comes from getNewCover().
        mHolder.image.setImageURI(Uri.parse(mutilMessage.getNewCover()));
        // Each text view is switched on when its field is non-empty and hidden when it is empty.
        if (!TextUtils.isEmpty(mutilMessage.getTitle())) {
            mHolder.goodsTitle.setText(mutilMessage.getTitle());
            mHolder.goodsTitle.setVisibility(View.VISIBLE);
        } else {
            mHolder.goodsTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mutilMessage.getSubtitle())) {
            mHolder.goodsTitleFu.setVisibility(View.VISIBLE);
            mHolder.goodsTitleFu.setText(mutilMessage.getSubtitle());
        } else {
            mHolder.goodsTitleFu.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mutilMessage.getDescription())) {
            mHolder.goodsDesc.setVisibility(View.VISIBLE);
            mHolder.goodsDesc.setText(mutilMessage.getDescription());
        } else {
            mHolder.goodsDesc.setVisibility(View.GONE);
        }
        // Example: with pageTotal 3, row 2 shows the end label and hides the line, and every other
        // row does the reverse. With pageTotal 0, no position matches -1, so every row shows the
        // line. Both branches set both views, so a recycled row never keeps the wrong state.
        if (pageTotal - 1 == position) {
            mHolder.end.setVisibility(View.VISIBLE);
            mHolder.line.setVisibility(View.GONE);
        } else {
            mHolder.end.setVisibility(View.GONE);
            mHolder.line.setVisibility(View.VISIBLE);
        }

        // Read back by GoodGoodsHolder.onClick to build the detail intent.
        mHolder.llAll.setTag(mutilMessage);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(MutilMessageListWrapper wrapper) {
        // Clearing first makes this a replace; the same list object is kept because the field is
        // final.
        dataList.clear();
        dataList.addAll(wrapper.getmGoodsList());
    }

    public void addData(MutilMessageListWrapper wrapper) {
        // The goods are appended before the page total is parsed, so if Integer.parseInt throws
        // NumberFormatException on a non-numeric or null total, the items are already added and
        // pageTotal keeps its old value.
        dataList.addAll(wrapper.getmGoodsList());
        pageTotal = Integer.parseInt(wrapper.getPageTotal());
    }

    /**
     * Static nested holder; it gets the Context through its constructor and uses it to start the
     * detail activity.
     */
    public static class GoodGoodsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.image)
        SimpleDraweeView image;
        @InjectView(R.id.goods_title)
        TextView goodsTitle;
        @InjectView(R.id.goods_title_fu)
        TextView goodsTitleFu;
        @InjectView(R.id.goods_desc)
        TextView goodsDesc;
        @InjectView(R.id.ll_all)
        LinearLayout llAll;
        @InjectView(R.id.end)
        TextView end;
        @InjectView(R.id.line)
        View line;

        private Context context;

        public GoodGoodsHolder(Context mContext, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.context = mContext;
            llAll.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps for which DoubleClick.isFastClick() returns true are ignored; the others open
            // the detail screen for the tagged good, with extras under the keys id, fr, goodId and
            // title.
            if(!DoubleClick.isFastClick()) {
                MutilMessage mGood = (MutilMessage) view.getTag();
                Intent intent = new Intent(context, WeekliesGoodDetailActivity.class);
                intent.putExtra("id", mGood.getId());
                intent.putExtra("fr", mGood.getFr());
                intent.putExtra("goodId", mGood.getGoodsId());
                intent.putExtra("title", mGood.getTitle());
                context.startActivity(intent);
            }
        }

    }

}
