/*
 * Wires HolderTabTopic to its layout: inject finds the img_topic view in source and casts it into
 * the field, and reset sets that field back to null.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class XyListAdapter$HolderTabTopic$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final XyListAdapter.HolderTabTopic target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_topic, "field 'img_topic'");
    target.img_topic = (SimpleDraweeView) view;
  }

  public static void reset(XyListAdapter.HolderTabTopic target) {
    target.img_topic = null;
  }
}
