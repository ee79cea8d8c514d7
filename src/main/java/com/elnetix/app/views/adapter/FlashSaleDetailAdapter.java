/*
 * Lists one flash sale in a RecyclerView. A header row shows the sale's banner image and a
 * countdown to its end, and one row follows per goods brief with its image, name, price and an
 * optional struck-through earlier price. setData flattens a DiscountGoodsList into SelectEntity
 * wrappers whose type picks the row kind, and addData appends further goods rows. getItemViewType
 * reads that type back, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * the wrapped object and fills the row in. Tapping a goods row opens its detail screen, using the
 * GoodsBrief stored in the row's tag.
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
import com.elnetix.app.model.goodslist.DiscountGoodsList;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.MyCountDownTimer;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FlashSaleDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Flat row list: at most one TYPE_0 header that wraps the whole DiscountGoodsList, placed
     * first, followed by TYPE_4 entries that each wrap a GoodsBrief.
     */
    private final List<SelectEntity> mData = new ArrayList<>();
    private final static int TYPE_0 = 0;
    private final static int TYPE_4 = 4;


    public FlashSaleDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(DiscountGoodsList data) {
        // Every row is rebuilt from the new data before the view is refreshed, and a null argument
        // leaves the adapter empty.
        mData.clear();
        dataFormat(data);
        notifyDataSetChanged();
    }

    private void dataFormat(DiscountGoodsList data) {
        if (data != null) {
            if (data != null) {
                SelectEntity entity = new SelectEntity();
                entity.setType(TYPE_0);
                entity.setObject(data);
                mData.add(entity);
            }

            // A sale without goods still gets its header row.
            if (data.getGoodsBriefs() != null) {
                for (GoodsBrief item : data.getGoodsBriefs()) {
                    SelectEntity entity = new SelectEntity();
                    entity.setType(TYPE_4);
                    entity.setObject(item);
                    mData.add(entity);
                }
            }
        }
    }

    /**
     * Appends goods rows after the existing ones without notifying the RecyclerView, so the new
     * rows appear only once the caller signals a change. A null list adds nothing.
     */
    public void addData(List<GoodsBrief> list)
    {
        if (list != null) {
            for (GoodsBrief item : list) {
                SelectEntity entity = new SelectEntity();
                entity.setType(TYPE_4);
                entity.setObject(item);
                mData.add(entity);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any other view type would leave holder null. getItemViewType only returns the types that
        // dataFormat and addData store, and those are the two constants handled here.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_0:
                View v = LayoutInflater.from(context).inflate(R.layout.flashsale_header, null);
                holder = new headerViewHolder(context, v);
                break;

            case TYPE_4:
                View item = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
                holder = new itemViewHolder(context, item);
                break;
        }
        return holder;
    }


    /**
     * 计算结束时间距当前时间的毫秒数
     */
    public Long getEndTime(DiscountGoodsList item) {
        // Stays null when the end time fails to parse, and onBindViewHolder checks for that before
        // starting a countdown. The string is read in the device's default time zone, and an end
        // in the past gives a negative result.
        Long ssTime = null;
        try {
            String dateTime = item.getEndTime();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            c.setTime(format.parse(dateTime));
            //取时间截
            ssTime = c.getTimeInMillis();
            //当前时间
            Long crunTime = System.currentTimeMillis();
            ssTime = ssTime - crunTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ssTime;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object entity = mData.get(position).getObject();
        // Each case checks both the holder class and the wrapped object's class before casting, so
        // a mismatch binds nothing for that row.
        switch (getItemViewType(position)) {
            case TYPE_0:
                if (holder instanceof headerViewHolder && entity != null && entity instanceof DiscountGoodsList) {
                    DiscountGoodsList item = (DiscountGoodsList) entity;
                    if (item != null) {
                        headerViewHolder mHolder = (headerViewHolder) holder;
                        mHolder.mHeaderImg.setImageURI(Uri.parse(item.getAdvImage()));
                        Long endTime = getEndTime(item);
                        if (endTime != null) {
                            // The header's timer is replaced on every bind, so the countdown is
                            // recomputed from the current clock each time the header is rebound.
                            mHolder.setCountDownTime(endTime);
                        }
                    }
                }
                break;
            case TYPE_4:
                if (holder instanceof itemViewHolder && entity != null && entity instanceof GoodsBrief) {
                    GoodsBrief item = (GoodsBrief) entity;
                    itemViewHolder mHolder = (itemViewHolder) holder;
                    mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
                    mHolder.mGoodsName.setText(item.getGoodsName());
                    mHolder.mPrice.setText("¥" + item.getGoodsPrice());
                    // The last price must be a number string. Only a value above 0 is shown
                    // struck through; otherwise the view is hidden.
                    if (!TextUtils.isEmpty(item.getLastFormatPrice())&&Double.parseDouble(item.getLastFormatPrice())>0) {
                        mHolder.mLinePrice.setVisibility(View.VISIBLE);
                        mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                        mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }else
                    {
                        mHolder.mLinePrice.setVisibility(View.GONE);
                    }
                    // The tag carries the GoodsBrief to the holder's click handler.
                    mHolder.itemView.setTag(item);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the type that dataFormat or addData stored: TYPE_0 for the header and TYPE_4 for
        // goods rows.
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 头部的viewholder
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.flash_sale_img)
        SimpleDraweeView mHeaderImg;
        @InjectView(R.id.time_tv)
        TextView mTime;
        private Context context;
        /**
         * The timer that currently drives mTime. setCountDownTime cancels it before replacing it,
         * so a rebound header never has two timers writing its text.
         */
        private MyCountDownTimer lock;

        public headerViewHolder(Context context, final View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
            // A zero-length timer that is created but never started, so the first setCountDownTime
            // call has an instance to cancel.
            lock= new MyCountDownTimer(new MyCountDownTimer.CountDownTimerListener() {
                @Override
                public void OnTickListener(long crunnt, String s) {
                    mTime.setText(s);
                }

                @Override
                public void OnFinishListener(Boolean is) {
                    if(is)
                    {
                        mTime.setText("活动已结束");
                    }
                }
            },0,1000);
        }

        @Override
        public void onClick(View v) {

        }
        //设置倒计时的时间
        public void setCountDownTime(long time )
        {
            lock.cancel();
            lock= new MyCountDownTimer(new MyCountDownTimer.CountDownTimerListener() {
                @Override
                public void OnTickListener(long crunnt, String s) {
                    mTime.setText("仅剩"+s);
                }

                @Override
                public void OnFinishListener(Boolean is) {
                    if(is) {
                        mTime.setText("活动已结束");
                    }
                }
            },time,1000);
            lock.start();
        }
    }

    /**
     * Goods row holder whose click handler needs the GoodsBrief that onBindViewHolder stores in
     * the item view's tag.
     */
    public static class itemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @InjectView(R.id.goods_img)
        SimpleDraweeView mGoodImg;
        @InjectView(R.id.good_name_tv)
        TextView mGoodsName;
        @InjectView(R.id.goods_price_tv)
        TextView mPrice;
        @InjectView(R.id.goods_price_line_tv)
        TextView mLinePrice;
        private Context context;

        public itemViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(!DoubleClick.isFastClick()) {
                GoodsBrief mGood = (GoodsBrief) v.getTag();
                // A view that was never tagged yields null here, and then the click does nothing.
                if (mGood != null) {
                    Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                    intent.putExtra("goodId", mGood.getGoodsId());
                    intent.putExtra("fr", mGood.getFr());
                    context.startActivity(intent);
                }
            }
        }
    }

}
