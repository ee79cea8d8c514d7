/*
 * Shows goods search results in a RecyclerView, one row per SearchGoodsDetail with image, name,
 * price, an optional struck-through former price and an optional express icon. setData replaces
 * and addData appends to the backing list, with a full refresh after each. onBindViewHolder stores
 * the whole item as the row's tag, and the holder's click listener reads it back to open
 * SingleGoodsDetailActivity with the goods id and fr value.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.search.SearchGoodsDetail;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter {

    private List<SearchGoodsDetail> mData = new ArrayList<>();

    private Context context;

    public SearchGoodsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list becomes the backing list itself, not a copy, so later addData calls also
     * append to it.
     */
    public void setData(List<SearchGoodsDetail> data) {
        mData.clear();
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<SearchGoodsDetail> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
        RecyclerView.ViewHolder holder = new itemViewHolder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof itemViewHolder) {
            itemViewHolder mHolder = (itemViewHolder) holder;

            SearchGoodsDetail item = mData.get(position);
            mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
            mHolder.mGoodsName.setText(item.getGoodsName());
            // The price is shown as ¥ followed by the raw value, so "99.00" becomes "¥99.00".
            mHolder.mPrice.setText("¥"+item.getGoodsPrice());

            // The former price shows only when it parses as a number above zero: "0" or an empty
            // value hides it, and a decimal such as "12.5" is accepted; a non-numeric value
            // makes parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                mHolder.mLinePrice.setVisibility(View.VISIBLE);
                mHolder.mLinePrice.setText("¥"+item.getLastFormatPrice());
                // OR-ing the strike-through flag into the current paint flags keeps the text's
                // other paint settings.
                mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                // Both branches set visibility because holders are recycled: without this, a row
                // with no former price could show the one bound for an earlier item.
                mHolder.mLinePrice.setVisibility(View.GONE);
            }

            // "0" shows the express_left_haitao icon and "1" the express_left_jisu icon. Any other
            // integer hides the icon. A
            // non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(item.getIsFast())) {
                switch (Integer.parseInt(item.getIsFast())) {
                    case 0:
                        mHolder.expressIcon.setVisibility(View.VISIBLE);
                        mHolder.expressIcon.setImageResource(R.drawable.express_left_haitao);
                        break;
                    case 1:
                        mHolder.expressIcon.setVisibility(View.VISIBLE);
                        mHolder.expressIcon.setImageResource(R.drawable.express_left_jisu);
                        break;
                    default:
                        mHolder.expressIcon.setVisibility(View.GONE);
                        break;
                }
            } else {
                // An empty value hides the icon so a recycled holder does not keep the icon of its
                // previous item.
                mHolder.expressIcon.setVisibility(View.GONE);
            }
            // The whole item is stored so onClick can read both the goods id and fr from the tag.
            mHolder.itemView.setTag(item);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;

        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;

        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;

        @InjectView(R.id.goods_price_tv)
        TextView mPrice;

        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;

        @InjectView(R.id.express_icon)
        ImageView expressIcon;

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);

            // The listener is set on the row root, the same view whose tag onBindViewHolder sets
            // to the item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Quick repeat clicks that DoubleClick.isFastClick reports are ignored, and a row with
            // no tag yet opens nothing; otherwise the goods id goes under "goodId" and the fr
            // value under "fr".
            if (!DoubleClick.isFastClick()) {
                SearchGoodsDetail mGood = (SearchGoodsDetail) v.getTag();
                if(mGood!=null){
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId",mGood.getGoodsId());
                    intent.putExtra("fr",mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }
}
