/*
 * Looks up the single image view of MainAdapter.HolderSpecialPerformance as a required view and
 * stores it; reset clears it. A missing spacial_performance_img id stops injection with an error
 * naming mSimpleDraweeView.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MainAdapter$HolderSpecialPerformance$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderSpecialPerformance target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spacial_performance_img, "field 'mSimpleDraweeView'");
    target.mSimpleDraweeView = (SimpleDraweeView) view;
  }

  public static void reset(MainAdapter.HolderSpecialPerformance target) {
    target.mSimpleDraweeView = null;
  }
}
