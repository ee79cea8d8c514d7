/*
 * Binds SingleBannerDetailActivity's SuperRecyclerView list, title text and back image, and hooks
 * the back image's clicks to OnLeftBtnClick. reset nulls those three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SingleBannerDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SingleBannerDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    // Because of the cast, the list id has to hold a SuperRecyclerView; any other view type fails
    // here with a ClassCastException.
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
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
   * Listeners set on the views are not removed here.
   */
  public static void reset(SingleBannerDetailActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}
