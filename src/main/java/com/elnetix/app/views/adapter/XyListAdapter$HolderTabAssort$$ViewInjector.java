/*
 * Wires HolderTabAssort to its layout: inject finds the img_assort view in source and casts it
 * into the field, and reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class XyListAdapter$HolderTabAssort$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final XyListAdapter.HolderTabAssort target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_assort, "field 'img_assort'");
    target.img_assort = (SimpleDraweeView) view;
  }

  public static void reset(XyListAdapter.HolderTabAssort target) {
    target.img_assort = null;
  }
}
