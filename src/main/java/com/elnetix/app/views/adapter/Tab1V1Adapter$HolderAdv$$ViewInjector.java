/*
 * Looks up R.id.image_adv in the advertisement row's inflated view and stores it as imageAdv;
 * reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderAdv$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderAdv target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.image_adv, "field 'imageAdv'");
    target.imageAdv = (SimpleDraweeView) view;
  }

  public static void reset(Tab1V1Adapter.HolderAdv target) {
    target.imageAdv = null;
  }
}
