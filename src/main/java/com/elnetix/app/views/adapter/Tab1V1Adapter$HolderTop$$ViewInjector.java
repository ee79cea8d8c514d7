/*
 * Looks up R.id.viewPager in the top row's inflated view and stores it as the RollPagerView
 * mRollViewPager; reset nulls it.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderTop$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderTop target, Object source) {
    View view;
    // The holder's constructor uses this field right after injection to set the dot hint view, so
    // the lookup must succeed first.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mRollViewPager'");
    target.mRollViewPager = (RollPagerView) view;
  }

  public static void reset(Tab1V1Adapter.HolderTop target) {
    target.mRollViewPager = null;
  }
}
