/*
 * Wires HolderTabMovie to its layout: inject finds the img_movie view in source and casts it into
 * the field, and reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class XyListAdapter$HolderTabMovie$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final XyListAdapter.HolderTabMovie target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_movie, "field 'img_movie'");
    target.img_movie = (SimpleDraweeView) view;
  }

  public static void reset(XyListAdapter.HolderTabMovie target) {
    target.img_movie = null;
  }
}
