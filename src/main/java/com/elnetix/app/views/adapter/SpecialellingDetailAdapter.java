/*
 * Turns an AdvGoodsWrapper into a flat list of typed rows for a RecyclerView and binds each row to
 * one of five holders. setData clears and rebuilds the list, addData appends goods rows, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all key off the type stored in each
 * SelectEntity. The header holder runs a countdown timer toward the cover's end time and stops
 * buying when it finishes; each rebind and onViewRecycled cancel that timer. Clicks on the header
 * button, a tab image or a goods row read the object set as that view's tag during binding and
 * open the matching activity.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.goods.AdvGoodsCover;
import com.elnetix.app.model.goods.AdvGoodsTab;
import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.MyCountDownTimer;
import com.elnetix.app.utils.SelectEntity;
import com.elnetix.app.views.activity.SingleGoodsDetailActivity;
import com.elnetix.app.views.activity.SpecialellingDetailAreaActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SpecialellingDetailAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Row type codes, stored in each SelectEntity and returned by getItemViewType: 0 header, 1
     * title before the tabs, 2 one tab, 3 title before the goods, 4 one goods item.
     */
    private static final int TYPE_0 = 0;
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private static final int TYPE_3 = 3;
    private static final int TYPE_4 = 4;

    /**
     * Rows in display order, so a RecyclerView position indexes straight into this list. Each
     * entry holds a type code and, for types 0, 2 and 4, the object to bind; title rows hold no
     * object.
     */
    private final List<SelectEntity> mData = new ArrayList<>();


    public SpecialellingDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows. No notify method is called here, so the RecyclerView shows the new rows
     * only after the caller notifies the adapter.
     */
    public void setData(AdvGoodsWrapper data) {
        mData.clear();
        dataFormat(data);
    }

    /**
     * Appends rows in a fixed order: the header if there is a cover, then, if the cover has a tab
     * list, a title row and one row per tab, then, if there is a goods list, a title row and one
     * row per goods item. For example, a cover with 2 tabs and 3 goods gives 1 + 1 + 2 + 1 + 3 = 8
     * rows. An empty but non-null list still adds its title row, and null data adds nothing.
     */
    private void dataFormat(AdvGoodsWrapper data) {
        if (data != null) {
            if (data.getCover() != null) {
                SelectEntity entity;
                entity = new SelectEntity();
                entity.setType(TYPE_0);
                entity.setObject(data.getCover());
                mData.add(entity);
            }

            if (data.getCover() != null && data.getCover().getAdvGoodsTab() != null) {

                    SelectEntity entity;

                    entity = new SelectEntity();
                    entity.setType(TYPE_1);
                    mData.add(entity);

                    for (AdvGoodsTab item : data.getCover().getAdvGoodsTab()) {
                        entity = new SelectEntity();
                        entity.setType(TYPE_2);
                        entity.setObject(item);
                        mData.add(entity);
                    }
            }

            if (data.getGoodsBriefs() != null) {
                SelectEntity entity;
                entity = new SelectEntity();
                entity.setType(TYPE_3);
                mData.add(entity);

                for (GoodsBrief item : data.getGoodsBriefs()) {
                    entity = new SelectEntity();
                    entity.setType(TYPE_4);
                    entity.setObject(item);
                    mData.add(entity);
                }
            }
        }
    }

    /**
     * Appends goods rows after all existing rows, as when more goods are loaded; null adds nothing
     * and no notify method is called. If the list was built without goods, these rows follow with
     * no goods title row before them.
     */
    public void addData(List<GoodsBrief> list) {
        SelectEntity entity;
        if (list != null) {
            for (GoodsBrief item : list) {
                entity = new SelectEntity();
                entity.setType(TYPE_4);
                entity.setObject(item);
                mData.add(entity);
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every type that dataFormat or addData stores, 0 to 4, has a case here; any other type
        // would leave holder null.
        switch (viewType) {
            case TYPE_0:
                View v0 = LayoutInflater.from(context).inflate(R.layout.specialelling_header, null);
                holder = new headerViewHolder(context, v0);
                break;
            case TYPE_1:
                View v1 = LayoutInflater.from(context).inflate(R.layout.specialelling_free_title, null);
                holder = new titleViewHolder(context, v1);
                break;
            case TYPE_2:
                View v2 = LayoutInflater.from(context).inflate(R.layout.specialelling_prefecture, null);
                holder = new prefectureHolder(context, v2);
                break;
            case TYPE_3:
                View v3 = LayoutInflater.from(context).inflate(R.layout.specialelling_goods_title, null);
                holder = new titleGoodsListHolder(v3);
                break;
            case TYPE_4:
                View v4 = LayoutInflater.from(context).inflate(R.layout.topic_detail_item, null);
                holder = new itemViewHolder(context, v4);
                break;

        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows carry no object, so entity is null for types 1 and 3 and the switch has
        // nothing to bind for them.
        Object entity = mData.get(position).getObject();
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_0:
                if (holder instanceof headerViewHolder && entity != null && entity instanceof AdvGoodsCover) {
                    AdvGoodsCover item = (AdvGoodsCover) entity;
                    //配置头部内容
                    if (item != null && item.getGoodsDetail() != null) {
                        GoodsDetail data = item.getGoodsDetail();
                        headerViewHolder mHolder = ((headerViewHolder) holder);
                        mHolder.mTitle.setText(data.getGoodsName());
                        mHolder.mHeaderImg.setImageURI(Uri.parse(data.getGoodsImg()));
                        mHolder.mDescription.setText(data.getGoodsDesc());
                        // Holders are reused across rows, so the previous row's timer, sold-out
                        // state and button text and background are cleared before this row applies
                        // its own.
                        mHolder.resetBuyState();
                        // A positive getSurplusSTime hides the countdown and, when getSurplusDesc
                        // has text, shows that text on a greyed, non-clickable button; zero or
                        // less runs the countdown instead.
                        if (item.getSurplusSTime() > 0) {
                            mHolder.mTimeLayout.setVisibility(View.INVISIBLE);
                            if (!TextUtils.isEmpty(item.getSurplusDesc())) {
                                mHolder.mStartPay.setText(item.getSurplusDesc());
                                mHolder.mStartPay.setBackgroundResource(R.drawable.all_corner_deep_grade_shap);
                                mHolder.mStartPay.setClickable(false);
                            }

                        } else {
                            // The countdown runs only when getMainPushEndtime parses as
                            // yyyy-MM-dd HH:mm:ss; a missing or unreadable time hides it.
                            Long endTime = getEndTime(item.getMainPushEndtime());
                            if (endTime != null) {
                                mHolder.setCountDownTime(endTime);
                            } else {
                                mHolder.mTimeLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The price is shown as is after the ¥ sign, with no parsing or
                        // formatting.
                        mHolder.mPrice.setText("¥" + data.getGoodsPrice());

                        //处理线上面的价格
                        mHolder.mLinePrice.setText(data.getLastFormatPrice());
                        // The last price must be a number string for parseDouble. For example,
                        // "199" shows a struck-through "¥199", while "0" or an empty string hides
                        // the view.
                        if (!TextUtils.isEmpty(data.getLastFormatPrice()) && Double.parseDouble(data.getLastFormatPrice()) > 0) {
                            mHolder.mLinePrice.setVisibility(View.VISIBLE);
                            mHolder.mLinePrice.setText("¥" + data.getLastFormatPrice());
                            mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //实现文字中间加横线
                        } else {
                            mHolder.mLinePrice.setVisibility(View.GONE);
                        }

                        // onClick reads this tag to pick the goods to open; without it the click
                        // does nothing.
                        mHolder.mStartPay.setTag(data);
                    }
                }
                break;
            case TYPE_2:
                if (holder instanceof prefectureHolder && entity != null && entity instanceof AdvGoodsTab) {
                    AdvGoodsTab data = (AdvGoodsTab) entity;
                    prefectureHolder mHolder = ((prefectureHolder) holder);
                    mHolder.mImageView.setImageURI(Uri.parse(data.getImg()));
                    // prefectureHolder.onClick reads this tag for the tab's advId and title.
                    mHolder.mImageView.setTag(data);
                }
                break;

            case TYPE_4:
                if (holder instanceof itemViewHolder && entity != null && entity instanceof GoodsBrief) {
                    GoodsBrief item = (GoodsBrief) entity;
                    itemViewHolder mHolder = ((itemViewHolder) holder);
                    mHolder.mGoodImg.setImageURI(Uri.parse(item.getGoodsImg()));
                    mHolder.mGoodsName.setText(item.getGoodsName());
                    mHolder.mPrice.setText("¥" + item.getGoodsPrice());
                    // Only a positive numeric last price is shown. The strike-through flag is ORed
                    // into the existing paint flags so the other flags are kept.
                    if (!TextUtils.isEmpty(item.getLastFormatPrice()) && Double.parseDouble(item.getLastFormatPrice()) > 0) {
                        mHolder.mLinePrice.setVisibility(View.VISIBLE);
                        mHolder.mLinePrice.setText("¥" + item.getLastFormatPrice());
                        mHolder.mLinePrice.getPaint().setFlags(mHolder.mLinePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //实现文字中间加横线
                    } else {
                        mHolder.mLinePrice.setVisibility(View.GONE);
                    }
                    // itemViewHolder.onClick reads this tag from the row's root view.
                    mHolder.itemView.setTag(item);
                }
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling here stops the header's countdown from writing into mTime after its view has
        // left the list.
        if (holder instanceof headerViewHolder) {
            ((headerViewHolder) holder).lock.cancel();
        }
    }


    /**
     * Holds the header views and its countdown timer. buyTime is 0 while buying is allowed and -1
     * after the countdown finishes with true; onClick does nothing at -1.
     */
    public static class headerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        /**
         * Never null: the constructor sets an unstarted timer, so resetBuyState and onViewRecycled
         * can cancel it before any countdown has been set.
         */
        private MyCountDownTimer lock;
        @InjectView(R.id.title_tv)
        TextView mTitle;
        @InjectView(R.id.center_img)
        SimpleDraweeView mHeaderImg;
        @InjectView(R.id.time_tv)
        TextView mTime;
        @InjectView(R.id.time_layout)
        LinearLayout mTimeLayout;
        @InjectView(R.id.last_time_tv)
        TextView mTimeText;
        @InjectView(R.id.description_tv)
        TextView mDescription;
        @InjectView(R.id.price_tv)
        TextView mPrice;
        @InjectView(R.id.line_price_tv)
        TextView mLinePrice;
        @InjectView(R.id.bay_start_button)
        Button mStartPay;

        private int buyTime = 0;
        private CharSequence mPayText;
        private Drawable mPayBackground;


        public headerViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            mStartPay.setOnClickListener(this);
            // The layout's own button text and background are saved so resetBuyState can restore
            // them after a surplus or sold-out state has replaced them.
            mPayText = mStartPay.getText();
            mPayBackground = mStartPay.getBackground();
            // A placeholder timer with 0 time that is never started; setCountDownTime cancels and
            // replaces it.
            lock = new MyCountDownTimer(new MyCountDownTimer.CountDownTimerListener() {
                @Override
                public void OnTickListener(long crunnt, String s) {
                    mTime.setText(s);
                }

                @Override
                public void OnFinishListener(Boolean is) {

                }
            }, 0, 1000);
        }


        @Override
        public void onClick(View v) {
            // Skips the click when DoubleClick.isFastClick returns true or the countdown has
            // ended; the goods comes from the tag set in onBindViewHolder.
            if (!DoubleClick.isFastClick() && buyTime != -1) {
                GoodsDetail mGood = (GoodsDetail) v.getTag();
                if (mGood == null) {
                    return;
                }
                Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                intent.putExtra("goodId", mGood.getGoodsId());
                intent.putExtra("fr",mGood.getFr());
                context.startActivity(intent);
            }
        }

        private void resetBuyState() {
            lock.cancel();
            buyTime = 0;
            mTimeLayout.setVisibility(View.VISIBLE);
            mStartPay.setText(mPayText);
            mStartPay.setBackgroundDrawable(mPayBackground);
            mStartPay.setClickable(true);
        }

        /**
         * Cancels the running timer before starting a new one for time, the milliseconds left from
         * getEndTime, so a rebound holder never runs two timers. Each tick shows "仅剩" before the
         * timer's text. When the finish callback gets true, the header shows the event has ended,
         * the button turns grey with a sold-out text, and buyTime becomes -1 so later clicks are
         * ignored.
         */
        public void setCountDownTime(long time) {
            lock.cancel();
            lock = new MyCountDownTimer(new MyCountDownTimer.CountDownTimerListener() {
                @Override
                public void OnTickListener(long crunnt, String s) {
                    mTime.setText("仅剩" + s);
                }

                @Override
                public void OnFinishListener(Boolean is) {
                    if (is) {
                        mTime.setText("活动已结束");
                        buyTime = -1;
                        mStartPay.setBackgroundResource(R.drawable.all_corner_deep_grade_shap);
                        mStartPay.setText("已经被抢光了");
                    }
                }
            }, time, 1000);
            lock.start();
        }


    }


    /**
     * Holder for the title row before the tabs; it has no bound fields and nothing is bound to it
     * in onBindViewHolder.
     */
    public static class titleViewHolder extends RecyclerView.ViewHolder {
        private Context context;


        public titleViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
        }
    }


    /**
     * Holder for one tab image. A click opens SpecialellingDetailAreaActivity with the advId and
     * title of the AdvGoodsTab set as the image's tag in onBindViewHolder.
     */
    public static class prefectureHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        @InjectView(R.id.prefecture_img)
        SimpleDraweeView mImageView;


        public prefectureHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            mImageView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            AdvGoodsTab data = (AdvGoodsTab) v.getTag();
            Intent intent = new Intent(context, SpecialellingDetailAreaActivity.class);
            intent.putExtra("coverId", data.getAdvId());
            intent.putExtra("titleName", data.getTitle());
            context.startActivity(intent);

        }
    }


    /**
     * Holder for one goods row. The whole row is clickable, and a click opens the goods detail for
     * the GoodsBrief tag, doing nothing when no tag is set.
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
            GoodsBrief mGood = (GoodsBrief) v.getTag();
            if (mGood != null) {
                Intent intent = new Intent(context, SingleGoodsDetailActivity.class);
                intent.putExtra("goodId", mGood.getGoodsId());
                intent.putExtra("fr",mGood.getFr());
                context.startActivity(intent);
            }
        }


    }



    /**
     * Holder for the title row before the goods; its layout needs no bound views, so ButterKnife
     * is not called.
     */
    public static class titleGoodsListHolder extends RecyclerView.ViewHolder {
        public titleGoodsListHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Returns milliseconds from now until dateTime, parsed in the device's default time zone. The
     * result is negative for a past time and null when dateTime is missing or fails to parse. For
     * example, a time one hour ahead gives about 3600000.
     */
    public Long getEndTime(String dateTime) {
        Long end = null;
        if (dateTime == null) {
            return end;
        }
        try {
            Calendar c = Calendar.getInstance();
            // A new formatter is built on every call, and parse reads the text in the device's
            // default time zone.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime));
            Long ssTime = c.getTimeInMillis();
            Long currentTime = System.currentTimeMillis();
            end = ssTime - currentTime;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return end;
    }


}
