/*
 * Looks up the single ll_more_right view for MainAdapter.HolderDailyTipTitle through the finder,
 * failing if it is absent or not a LinearLayout, and reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MainAdapter$HolderDailyTipTitle$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderDailyTipTitle target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_more_right, "field 'llMoreRight'");
    target.llMoreRight = (LinearLayout) view;
  }

  public static void reset(MainAdapter.HolderDailyTipTitle target) {
    target.llMoreRight = null;
  }
}
