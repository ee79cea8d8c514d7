/*
 * Fills a special-performance holder's single image field from the spacial_performance_img view in
 * source and clears it in reset; a missing id makes findRequiredView fail.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialPerformanceAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialPerformanceAdapter.Holder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spacial_performance_img, "field 'mImg'");
    target.mImg = (SimpleDraweeView) view;
  }

  public static void reset(SpecialPerformanceAdapter.Holder target) {
    target.mImg = null;
  }
}
