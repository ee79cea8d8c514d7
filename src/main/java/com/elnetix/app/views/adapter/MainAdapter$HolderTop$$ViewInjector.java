/*
 * Resolves the RollPagerView of MainAdapter.HolderTop, which the holder constructor gives a hint
 * view right after injection; reset sets the field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jude.rollviewpager.RollPagerView;
import com.elnetix.app.R;

public class MainAdapter$HolderTop$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderTop target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (RollPagerView) view;
  }

  public static void reset(MainAdapter.HolderTop target) {
    target.viewPager = null;
  }
}
