/*
 * Resolves the more row and the NoScrollViewPager of MainAdapter.HolderLimitedDiscount as required
 * views, and reset clears both fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elnetix.app.R;
import com.elnetix.app.widgets.NoScrollViewPager;

public class MainAdapter$HolderLimitedDiscount$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderLimitedDiscount target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_more_right, "field 'llMoreRight'");
    target.llMoreRight = (LinearLayout) view;
    // vpLimited must be set here, in the holder constructor, before bindLimitedDiscountItem sets
    // its adapter, offscreen limit and current page.
    view = finder.findRequiredView(source, R.id.vp_limited, "field 'vpLimited'");
    target.vpLimited = (NoScrollViewPager) view;
  }

  public static void reset(MainAdapter.HolderLimitedDiscount target) {
    target.llMoreRight = null;
    target.vpLimited = null;
  }
}
