// Stand-in for RollViewPager's RollPagerView (com.jude.rollviewpager): a ViewPager that loops the
// pages of its LoopPagerAdapter, starting on the first real page, with an optional hint view at
// the bottom that shows which page is current. Usable in layouts; no auto-play.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

public class RollPagerView extends RelativeLayout {

    private final ViewPager pager;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            updateHint();
        }
    };
    private LoopPagerAdapter adapter;
    private ColorPointHintView hintView;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint();
            }
        });
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        pager.setAdapter(adapter);
        pager.setCurrentItem(adapter.getStartPosition(), false);
        updateHint();
    }

    /** Puts the hint view at the bottom, in place of the last one; null leaves no hint. */
    public void setHintView(ColorPointHintView hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        if (hintView != null) {
            int height = (int) (20 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView(hintView, params);
            updateHint();
        }
    }

    private void updateHint() {
        if (hintView == null || adapter == null) {
            return;
        }
        int realCount = adapter.getRealCount();
        hintView.setCurrent(realCount, realCount == 0 ? 0 : pager.getCurrentItem() % realCount);
    }
}
