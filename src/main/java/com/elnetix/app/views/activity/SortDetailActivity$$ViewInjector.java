/*
 * Binds SortDetailActivity's title text, back image, tab page indicator and view pager, and routes
 * back-image clicks to OnLeftBtnClick. reset nulls all four fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SortDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SortDetailActivity target, Object source) {
    View view;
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
    // Because of the casts, the indicator id has to hold a TabPageIndicator and the pager id a
    // ViewPager, or a ClassCastException is thrown here.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = (com.viewpagerindicator.TabPageIndicator) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (android.support.v4.view.ViewPager) view;
  }

  /**
   * Only the fields are cleared; the back image keeps its click listener.
   */
  public static void reset(SortDetailActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.indicator = null;
    target.pager = null;
  }
}
