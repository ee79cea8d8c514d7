/*
 * Looks up R.id.img_movie in the movie row's inflated view and stores it as img_movie, the view
 * the adapter tags and listens to for clicks; reset nulls it.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderMovie$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderMovie target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_movie, "field 'img_movie'");
    target.img_movie = (SimpleDraweeView) view;
  }

  public static void reset(Tab1V1Adapter.HolderMovie target) {
    target.img_movie = null;
  }
}
