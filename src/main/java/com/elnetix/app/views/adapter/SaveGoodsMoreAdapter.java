/*
 * Shows a list of collected goods, each with an image, a name, a price and an optional
 * struck-through old price, and opens a goods detail screen on tap. The list is given once to the
 * constructor and read by position. onBindViewHolder stores each CollectGood as its row's tag, and
 * itemViewHolder.onClick reads that tag to build the intent with the good's id and fr.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.collect.CollectGood;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.List;

public class SaveGoodsMoreAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CollectGood> mCollectGoodList;

    /**
     * Keeps the caller's list reference, so binding follows later changes to it; getItemCount
     * calls size() on it, so it must not be null.
     */
    public SaveGoodsMoreAdapter(Context context, List<CollectGood> mCollectGoodList) {
        this.context = context;
        this.mCollectGoodList = mCollectGoodList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
        RecyclerView.ViewHolder holder = new itemViewHolder(context, v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, since onCreateViewHolder only creates itemViewHolder.
        if (holder instanceof itemViewHolder) {
            itemViewHolder mHolder = (itemViewHolder) holder;
            CollectGood item = mCollectGoodList.get(position);
            mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodImg()));
            mHolder.mGoodsName.setText(item.getGoodName());
            // The ¥ sign is put before the price text as given, e.g. "39.9" shows "¥39.9".
            mHolder.mPrice.setText("\u00A5" + item.getGoodPrice());
            // The struck-through old price shows only for non-empty text that parses to a positive
            // number. "120" shows "¥120", "12.5" shows "¥12.5" and "0" hides it.
            if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                mHolder.mLinePrice.setVisibility(View.VISIBLE);
                mHolder.mLinePrice.setText("\u00A5" + item.getLastFormatPrice());
                //中划线
                mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mHolder.mLinePrice.setVisibility(View.GONE);
            }
            // The row root carries the item, so a tap anywhere on the row reaches onClick.
            mHolder.itemView.setTag(item);
        }
    }

    @Override
    public int getItemCount() {
        return mCollectGoodList.size();
    }

    /**
     * Static holder that keeps its own Context for starting the detail screen; the whole item view
     * is its click target.
     */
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

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tap is handled only when DoubleClick.isFastClick() returns false; the null check
            // covers a row whose tag has not been set yet.
            if(!DoubleClick.isFastClick()) {
                CollectGood mGood = (CollectGood) v.getTag();
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", mGood.getGoodId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }
}
