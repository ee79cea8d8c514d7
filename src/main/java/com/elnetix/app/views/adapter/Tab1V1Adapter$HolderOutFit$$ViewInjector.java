/*
 * Looks up R.id.image in the outfit row's inflated view and stores it under the differently named
 * field imageMarquee; reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderOutFit$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderOutFit target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageMarquee'");
    target.imageMarquee = (SimpleDraweeView) view;
  }

  public static void reset(Tab1V1Adapter.HolderOutFit target) {
    target.imageMarquee = null;
  }
}
