/*
 * Looks up the view with id performance_img in the given source and stores it as the header
 * holder's image; reset nulls that field so the holder stops referencing the view.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialPerformanceDetailAdapter$headerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialPerformanceDetailAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.performance_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
  }

  public static void reset(SpecialPerformanceDetailAdapter.headerViewHolder target) {
    target.mHeaderImg = null;
  }
}
