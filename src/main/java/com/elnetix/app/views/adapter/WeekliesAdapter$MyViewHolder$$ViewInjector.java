/*
 * Fills the two view fields of WeekliesAdapter.MyViewHolder by looking up their ids in the given
 * source, and reset sets them back to null. Each lookup is required; its text names the field in
 * the error raised when the view is missing.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class WeekliesAdapter$MyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeekliesAdapter.MyViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.good_img, "field 'mGoodImg'");
    target.mGoodImg = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.ll_single_good, "field 'mLlSingleGood'");
    target.mLlSingleGood = (LinearLayout) view;
  }

  public static void reset(WeekliesAdapter.MyViewHolder target) {
    target.mGoodImg = null;
    target.mLlSingleGood = null;
  }
}
