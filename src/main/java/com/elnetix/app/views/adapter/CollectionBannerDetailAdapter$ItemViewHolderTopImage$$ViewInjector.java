/*
 * Looks up the cover image view by id in the source and stores it in
 * ItemViewHolderTopImage.topImg, and reset clears that field; the adapter sets the cover image URI
 * on it while binding.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class CollectionBannerDetailAdapter$ItemViewHolderTopImage$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CollectionBannerDetailAdapter.ItemViewHolderTopImage target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_img, "field 'topImg'");
    target.topImg = (SimpleDraweeView) view;
  }

  public static void reset(CollectionBannerDetailAdapter.ItemViewHolderTopImage target) {
    target.topImg = null;
  }
}
