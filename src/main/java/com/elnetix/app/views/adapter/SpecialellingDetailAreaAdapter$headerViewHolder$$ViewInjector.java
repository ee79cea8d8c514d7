/*
 * Connects the header holder in SpecialellingDetailAreaAdapter to its layout: inject looks up the
 * top_img view in source and stores it in mHeaderImg, and reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SpecialellingDetailAreaAdapter$headerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.SpecialellingDetailAreaAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
  }

  public static void reset(com.elnetix.app.views.adapter.SpecialellingDetailAreaAdapter.headerViewHolder target) {
    target.mHeaderImg = null;
  }
}
