/*
 * Shows a topic page as a vertical list: the first row is a cover image and every later row is a
 * goods card, all read from one CoverGoodsList. getItemViewType and getItemCount both rely on that
 * single header, so row 0 is the header and row n shows goods entry n-1. setData replaces the data
 * and addData appends goods, and each then calls notifyDataSetChanged. Binding stores each
 * GoodsBrief as its row's tag, and tapping the row reads it back to open the goods detail screen.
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
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.CoverGoodsList;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.List;

public class NormalBannerAdapter extends RecyclerView.Adapter {
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;
    /**
     * Supplies both kinds of row: getCoverImage feeds the header and getGoodsBrief feeds the
     * cards. While it is null or has no goods list, getItemCount returns 0 and nothing is bound.
     */
    private CoverGoodsList mData;
    private Context context;

    public NormalBannerAdapter(Context context) {
        this.context = context;
    }

    public void setData(CoverGoodsList data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the goods list already held, so setData must have been called first. The header
     * stays at row 0 and the new goods follow the old ones.
     */
    public void addData(List<GoodsBrief> list) {
        mData.getGoodsBrief().addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_0:
                // Inflated without a parent, so the root's layout parameters are not resolved
                // against the RecyclerView.
                View v = LayoutInflater.from(context).inflate(R.layout.topic_detail_header, null);
                holder = new headerViewHolder(context, v);
                break;
            case TYPE_1:
                View bv = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
                holder = new itemViewHolder(context, bv);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the position's type; the instanceof checks below skip binding if the
        // holder does not match that type.
        switch (getItemViewType(position)) {
            case TYPE_0:
                if (holder instanceof headerViewHolder) {
                    headerViewHolder mHolder = (headerViewHolder) holder;
                    mHolder.mHeaderImg.setImageURI(Uri.parse(mData.getCoverImage()));
                }
                break;
            case TYPE_1:
                if (holder instanceof itemViewHolder) {
                    itemViewHolder mHolder = (itemViewHolder) holder;
                    // position 0 is the header, so goods start at index position - 1
                    GoodsBrief item = (GoodsBrief) mData.getGoodsBrief().get(position - 1);
                    mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
                    mHolder.mGoodsName.setText(item.getGoodsName());
                    // The price gets a yuan sign in front, e.g. 99 shows as ¥99.
                    mHolder.mPrice.setText("¥" + item.getGoodsPrice());
                    // The struck-through old price shows only when the value is non-empty and
                    // parses to a positive number. Otherwise the view is hidden, so a recycled
                    // row never keeps the previous item's price.
                    if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                        mHolder.mLinePrice.setVisibility(View.VISIBLE);
                        mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                        // ORs the strike-through bit into the existing paint flags instead of
                        // replacing them, so the flags already set stay in place.
                        mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        mHolder.mLinePrice.setVisibility(View.GONE);
                    }
                    // The tag hands the bound item to itemViewHolder.onClick. A recycled row gets
                    // the new item's tag here.
                    mHolder.itemView.setTag(item);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 is the header. With three goods, rows 1 to 3 are cards and bind entries 0 to
        // 2.
        return position == 0 ? TYPE_0 : TYPE_1;
    }

    @Override
    public int getItemCount() {
        // The header counts only when a goods list exists: three goods give 4 rows, an empty list
        // gives 1 (the header alone), and no data gives 0.
        int size = 0;
        if (mData != null && mData.getGoodsBrief() != null) {
            size = mData.getGoodsBrief().size() + 1;
        }
        return size;
    }

    /**
     * Holds the cover image view, which ButterKnife fills in the constructor from the inflated
     * row.
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        @InjectView(R.id.top_img)
        SimpleDraweeView mHeaderImg;

        public headerViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Holds one goods card's views and opens the detail screen when the card is tapped.
     */
    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Context context;
        private String fr;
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
            // Goes on only when DoubleClick.isFastClick returns false; otherwise the tap is
            // dropped.
            if (!DoubleClick.isFastClick()) {
                // Reads the GoodsBrief that onBindViewHolder set as the tag; a row with no tag
                // opens nothing.
                GoodsBrief mGood = (GoodsBrief) v.getTag();
                if (mGood != null) {
                    // Starts the detail screen from the adapter's context, passing the item's
                    // goods id as goodId and its fr value as fr.
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", mGood.getGoodsId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }
}
