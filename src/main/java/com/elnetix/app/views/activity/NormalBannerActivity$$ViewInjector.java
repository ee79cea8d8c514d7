/*
 * Binds the three views NormalBannerActivity uses from its inflated layout: the list, the title
 * text and the left button. It also routes clicks on that button to OnLeftBtnClick. inject must
 * run after the content view is set, because findRequiredView looks each view up in source.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class NormalBannerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NormalBannerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
  }

  /**
   * Nulls every field that inject set, so the activity stops referencing those views.
   */
  public static void reset(NormalBannerActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}
