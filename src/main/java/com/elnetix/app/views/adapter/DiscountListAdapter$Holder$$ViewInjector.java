/*
 * Looks up the view with id item_img in the source and stores it as the holder's image, failing
 * through findRequiredView if it is absent; reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class DiscountListAdapter$Holder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DiscountListAdapter.Holder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img, "field 'mImageView'");
    target.mImageView = (SimpleDraweeView) view;
  }

  public static void reset(DiscountListAdapter.Holder target) {
    target.mImageView = null;
  }
}
