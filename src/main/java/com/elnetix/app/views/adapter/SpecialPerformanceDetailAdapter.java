/*
 * Feeds a RecyclerView with an optional cover image row followed by one row per goods brief.
 * setData flattens an AdvGoodsWrapper into the shared mData list of SelectEntity, tagging each
 * with TYPE_0 for the cover or TYPE_4 for goods, and addData appends more goods rows.
 * getItemViewType reads that tag, so onCreateViewHolder inflates the matching layout and
 * onBindViewHolder fills it. Tapping a goods row opens SingleGoodsDetailActivity for the brief
 * stored in the row's tag, and rapid repeat taps are dropped.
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
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专场业绩
 */
public class SpecialPerformanceDetailAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds stored in each SelectEntity; TYPE_4 holds the value 1, and the create and bind
     * switches both depend on these exact values.
     */
    private static final int TYPE_0 = 0;
    private static final int TYPE_4 = 1;
    /**
     * The m data.
     */
    private final List<SelectEntity> mData = new ArrayList<SelectEntity>();
    /**
     * The context.
     */
    private Context context;

    /**
     * Instantiates a new special performance detail adapter.
     *
     * @param context the context
     */
    public SpecialPerformanceDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Neither this nor addData calls a notify method, so the RecyclerView only shows the new rows
     * after one is called on this adapter.
     */
    public void setData(AdvGoodsWrapper data) {
        mData.clear();
        dataFormat(data);
    }

    /**
     * The cover is added before the goods, so it sits at position 0 when present and shifts every
     * goods row down by one; a null wrapper leaves the list empty after the clear in setData.
     */
    private void dataFormat(AdvGoodsWrapper data) {
        if (data != null) {
            if (data.getCover() != null) {
                SelectEntity entity = new SelectEntity();
                entity.setType(TYPE_0);
                entity.setObject(data.getCover());
                mData.add(entity);
            }
            if (data.getGoodsBriefs() != null) {
                List<GoodsBrief> items = data.getGoodsBriefs();
                for (GoodsBrief item : items) {
                    SelectEntity entity1 = new SelectEntity();
                    entity1.setType(TYPE_4);
                    entity1.setObject(item);
                    mData.add(entity1);
                }
            }
        }
    }

    /**
     * Add data.
     *
     * @param list the list
     */
    public void addData(List<GoodsBrief> list) {
        // Appends goods rows after the existing ones and never adds a cover, which suits loading
        // further pages; a null list changes nothing.
        if (list != null) {
            for (GoodsBrief item : list) {
                SelectEntity entity1 = new SelectEntity();
                entity1.setType(TYPE_4);
                entity1.setObject(item);
                mData.add(entity1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
        switch (viewType) {
            case TYPE_0:
                // Inflated without a parent, so the layout_* attributes on the layout's root are
                // not applied and the RecyclerView gives the row default layout params.
                v = LayoutInflater.from(context).inflate(R.layout.special_performance_header, null);
                holder = new headerViewHolder(context, v);
                break;
            case TYPE_4:
                v = LayoutInflater.from(context).inflate(R.layout.special_performance_item, null);
                holder = new itemViewHolder(context, v);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Positions map one to one onto mData, so the entity is whatever dataFormat or addData
        // stored at that index.
        Object entity = mData.get(position).getObject();

        switch (getItemViewType(position)) {
            case TYPE_0:
                if (holder instanceof headerViewHolder) {
                    // The type checks guard the cast; a row whose stored object does not match its
                    // type is left unbound.
                    if (entity != null && entity instanceof AdvGoodsCover) {
                        AdvGoodsCover item = (AdvGoodsCover) entity;
                        headerViewHolder mHolder = (headerViewHolder) holder;
                        mHolder.mHeaderImg.setImageURI(Uri.parse(item.getCover()));
                    }

                }
                break;
            case TYPE_4:
                if (holder instanceof itemViewHolder) {
                    if (entity != null && entity instanceof GoodsBrief) {
                        GoodsBrief item = (GoodsBrief) entity;
                        itemViewHolder mHolder = (itemViewHolder) holder;
                        mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
                        mHolder.mDiscription.setText(item.getGoodsDesc());
                        mHolder.mGoodsName.setText(item.getGoodsName());
                        // The price is shown as returned with a yen sign in front and no
                        // formatting, for example a price of 128 shows as ¥128.
                        mHolder.mPrice.setText("¥" + item.getGoodsPrice());
                        // The old price is shown only when it is non-empty and parses above zero,
                        // for example 59.90 shows ¥59.90 struck through while 0.00 hides the line.
                        if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                            mHolder.mLinePrice.setVisibility(View.VISIBLE);
                            mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                            // OR-ing the flag keeps the paint's other flags, such as
                            // anti-aliasing, while adding the strike-through.
                            mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        } else {
                            // Holders are recycled, so without hiding it here a row with no old
                            // price would still show the struck price of the goods last bound to
                            // this view.
                            mHolder.mLinePrice.setVisibility(View.GONE);
                        }
                        // itemViewHolder.onClick reads this tag to know which goods to open, so
                        // every bound goods row carries its own brief.
                        mHolder.itemView.setTag(item);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the type stored with each entry, which is either TYPE_0 or TYPE_4 as set by
        // dataFormat and addData.
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The Class headerViewHolder.
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The m header img.
         */
        @InjectView(R.id.performance_img)
        SimpleDraweeView mHeaderImg;
        /**
         * The context.
         */
        private Context context;

        /**
         * Instantiates a new header view holder.
         *
         * @param context  the context
         * @param itemView the item view
         */
        public headerViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // Fills mHeaderImg through the header injector before the holder is bound, since
            // onBindViewHolder writes to it directly.
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }

    }

    /**
     * The Class itemViewHolder.
     */
    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The m good img.
         */
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;

        /**
         * The m goods name.
         */
        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;

        /**
         * The m discription.
         */
        @InjectView(R.id.goods_discription)
        TextView mDiscription;

        /**
         * The m price.
         */
        @InjectView(R.id.goods_price_tv)
        TextView mPrice;

        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;

        /**
         * The fr.
         */
        private String fr;

        /**
         * The context.
         */
        private Context context;

        /**
         * Instantiates a new item view holder.
         *
         * @param context  the context
         * @param itemView the item view
         */
        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // Fills all five view fields through the row injector before the first bind.
            ButterKnife.inject(this, itemView);
            // The whole row is the click target, so taps anywhere on it reach onClick with the row
            // view, which carries the tag.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Returns early whenever DoubleClick.isFastClick() reports true, so a burst of taps
            // does not start several detail screens.
            if (DoubleClick.isFastClick()) {
                return;
            }
            // The tag is the brief set in onBindViewHolder; if the row has no tag, nothing is
            // opened.
            GoodsBrief mGood = (GoodsBrief) v.getTag();
            if (mGood != null) {
                Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                intent.putExtra("goodId", mGood.getGoodsId());
                intent.putExtra("fr", mGood.getFr());
                context.startActivity(intent);
            }
        }
    }


}
