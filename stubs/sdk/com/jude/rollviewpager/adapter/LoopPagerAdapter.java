// Stand-in for RollViewPager's LoopPagerAdapter (com.jude.rollviewpager.adapter): a PagerAdapter
// that repeats its getRealCount() pages many times over, so a RollPagerView can be swiped on past
// the last page back to the first and the other way. getView gets the real index, 0 to
// getRealCount() - 1.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int LOOPS = 400;

    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount <= 1 ? realCount : realCount * LOOPS;
    }

    /** A page in the middle of the loops that shows real page 0. */
    public int getStartPosition() {
        return getRealCount() <= 1 ? 0 : getRealCount() * (LOOPS / 2);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
