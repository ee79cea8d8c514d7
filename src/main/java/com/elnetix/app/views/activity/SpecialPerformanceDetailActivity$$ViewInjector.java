/*
 * Binds SpecialPerformanceDetailActivity's list, back image and title, and wires back-image clicks
 * to OnLeftBtnClick. reset nulls every bound field.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SpecialPerformanceDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialPerformanceDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    // mLeftButton and mLeftBtn share the leftBtn id, so one lookup assigns the same ImageView to
    // both, and reset clears both.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton', field 'mLeftBtn', and method 'OnLeftBtnClick'");
    target.mLeftButton = (android.widget.ImageView) view;
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
  }

  public static void reset(SpecialPerformanceDetailActivity target) {
    target.mRecyclerView = null;
    target.mLeftButton = null;
    target.mLeftBtn = null;
    target.mTitle = null;
  }
}
