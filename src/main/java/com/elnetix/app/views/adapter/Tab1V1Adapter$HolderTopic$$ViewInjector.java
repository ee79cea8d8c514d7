/*
 * Looks up R.id.img_topic in the topic row's inflated view and stores it as img_topic, the view
 * the topic holder listens to for clicks; reset nulls it.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderTopic$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderTopic target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_topic, "field 'img_topic'");
    target.img_topic = (SimpleDraweeView) view;
  }

  public static void reset(Tab1V1Adapter.HolderTopic target) {
    target.img_topic = null;
  }
}
