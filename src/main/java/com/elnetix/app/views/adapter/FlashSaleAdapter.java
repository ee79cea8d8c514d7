/*
 * Feeds a ViewPager with an effectively endless carousel of flash-sale cards, and each card shows
 * a cover image and a live countdown to the sale's end. setFlash sizes a pool of inflated card
 * views to the item count and copies the items. instantiateItem maps any pager position onto that
 * pool by modulo, then binds the card and moves it into the container. Each card view is tagged
 * with its current item, which the click handler and the countdown callbacks both read. The time
 * text view's tag stores the last remaining milliseconds, so a rebind can tell whether a timer is
 * already running.
 */
package com.elnetix.app.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;
import com.elnetix.app.model.selected.LimitedDiscountGoods;
import com.elnetix.app.utils.DoubleClick;
import com.elnetix.app.utils.MyCountDownTimer;
import com.elnetix.app.views.activity.FlashSaleDetailActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FlashSaleAdapter extends PagerAdapter implements View.OnClickListener {
    private Context context;
    private List<LimitedDiscountGoods> items = new ArrayList<>();
    /**
     * Holds one card view per item, and each view is reused for every pager position that folds to
     * its index. destroyItem does nothing, so views remain here until initialize trims them.
     */
    private final List<View> mViews = new ArrayList<>();

    public FlashSaleAdapter(Context context) {
        this.context = context;

    }

    /**
     * The pool is grown or trimmed to the size of the list. items is refilled
     * from data, and null leaves it empty.
     */
    public void setFlash(List<LimitedDiscountGoods> data) {
        initialize(data != null ? data.size() : 0);

        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    /**
     * Inflates views only for indices the pool lacks, then drops views from the end until the pool
     * size equals pageCount. For example, a pool of 5 with pageCount 3 inflates none and removes
     * two. Views that remain keep their tags and timers.
     */
    private void initialize(int pageCount) {
        for (int i = 0; i < pageCount; i++) {
            int position = i;
            if (position >= mViews.size()) {
                View v = LayoutInflater.from(context).inflate(R.layout.item_main_fragment_flashsale_item, null);
                v.setOnClickListener(this);
                mViews.add(v);
            }
        }
        while (mViews.size() > pageCount) {
            mViews.remove(mViews.size() - 1);
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With no items there is no card, so null is handed back to the pager.
        if (mViews.isEmpty()) {
            return null;
        }
        // Folds the huge pager position into the pool range, e.g. position 1,000,003 with 4 views
        // gives 3. The negative check covers Java's remainder, which keeps the sign of a negative
        // position.
        position = position % mViews.size();
        if (position < 0) {
            position += mViews.size();
        }
        View view = getViewAtPosition(position);
        if (null == view) {
            view = null;
        } else {
            bindItem(position, view);
            // A pooled view may still sit in a container from an earlier position, because
            // destroyItem never removes it. It has to be detached first, since addView throws for
            // a child that already has a parent.
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view);
        }
        return view;
    }

    private View getViewAtPosition(int position) {
        return ((position >= 0) && (position < mViews.size())) ? mViews.get(position) : null;
    }

    private void bindItem(int position, final View view) {
        // After setFlash the pool and items have equal size, so the folded position is a valid
        // index here.
        final LimitedDiscountGoods item = items.get(position);

        final TextView mTimeText = (TextView) view.findViewById(R.id.time_tv);
        SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.flash_img);
        imageView.setImageURI(Uri.parse(item.getCoverImage()));


        //开启倒计时
        Long crunnt= (Long) mTimeText.getTag();//上次倒计时剩余的时间
        getEndTime(item);
        // The time view's tag holds the last remaining milliseconds. A null tag means this view
        // has no timer yet. A new timer also starts when the view is bound to a different item, and
        // the older timer stops updating it. Other binds only check for 0.
        if (crunnt==null || view.getTag() != item)
        {
            // The new timer starts from the milliseconds left until the item's end time and ticks
            // every 1000 ms.
            MyCountDownTimer countDownTimer = new MyCountDownTimer(new MyCountDownTimer.CountDownTimerListener() {
                @Override
                public void OnTickListener(long crunnt, String s) {
                    if (view.getTag() != item) {
                        return;
                    }
                    mTimeText.setText("仅剩"+s);
                    // Storing the remaining time here means the next bind of the same item finds a
                    // non-null tag and does not start a second timer.
                    mTimeText.setTag(crunnt);
                }

                @Override
                public void OnFinishListener(Boolean is) {
                    if(is && view.getTag() == item)
                    {
                        mTimeText.setText("活动已结束");
                    }
                }
            },getEndTime(item),1000);
            countDownTimer.start();
        }else
        {
            // A stored value of exactly 0 shows the ended text. Any other stored value leaves the
            // text to the timer that is still running.
            if(crunnt==0)
            {
                mTimeText.setText("活动已结束");
            }
        }

        // The item tag is set only after the check above, so that check compares against the item
        // shown before. The new timer's callbacks compare against this tag, so they update the
        // view for as long as it shows this item.
        view.setTag(items.get(position));
    }


    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages make the carousel look endless, and instantiateItem folds each
        // position onto the pool.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {/*ignore*/}


    //点击获得tag跳转
    @Override
    public void onClick(View v) {
        if(!DoubleClick.isFastClick()) {
            // The tag is the item that bindItem set on this card.
            LimitedDiscountGoods data = (LimitedDiscountGoods) v.getTag();
            Intent intent = new Intent(context, FlashSaleDetailActivity.class);
            intent.putExtra("id", data.getId());
            intent.putExtra("title", data.getCoverName());
            context.startActivity(intent);
        }
    }

    /**
     * 计算结束时间距当前时间的毫秒数
     */
    public  Long getEndTime(LimitedDiscountGoods item)  {
        // Returns the milliseconds from now until the item's end time, parsed in the device's
        // default time zone. For example, an end of 12:00:30 read at 12:00:00 gives 30000, and an
        // end in the past gives a negative value. A string that fails to parse leaves the result
        // null.
        Long ssTime = null;
        try {
            String dateTime =item.getEndTime();
            Calendar c = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            c.setTime(format.parse(dateTime));
            //取时间截
            ssTime = c.getTimeInMillis();
            //当前时间
            Long crunTime=System.currentTimeMillis();
            ssTime=ssTime-crunTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ssTime;
    }
}
