/*
 * Looks up icon_1 and icon_2 as required views for MainAdapter.HotPartition2 and stores them, so
 * its constructor can attach click listeners right after; reset nulls both.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.elnetix.app.R;

public class MainAdapter$HotPartition2$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HotPartition2 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_1, "field 'icon1'");
    target.icon1 = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.icon_2, "field 'icon2'");
    target.icon2 = (SimpleDraweeView) view;
  }

  public static void reset(MainAdapter.HotPartition2 target) {
    target.icon1 = null;
    target.icon2 = null;
  }
}
