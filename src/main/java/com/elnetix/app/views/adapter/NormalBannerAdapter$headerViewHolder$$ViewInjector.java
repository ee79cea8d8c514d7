/*
 * Binds the header row's cover image view. inject looks up the view with id top_img in source and
 * stores it in the holder's mHeaderImg, and reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class NormalBannerAdapter$headerViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NormalBannerAdapter.headerViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_img, "field 'mHeaderImg'");
    target.mHeaderImg = (SimpleDraweeView) view;
  }

  public static void reset(NormalBannerAdapter.headerViewHolder target) {
    target.mHeaderImg = null;
  }
}
