/*
 * Looks up the top_img view in source and stores it as the header holder's mHeaderImg; reset nulls
 * it. A layout without that id makes findRequiredView fail, naming the field.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class SingleBannerDetailAdapter$headerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingleBannerDetailAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
  }

  public static void reset(SingleBannerDetailAdapter.headerViewHolder target) {
    target.mHeaderImg = null;
  }
}
