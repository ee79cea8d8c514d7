/*
 * Binds the activity's annotated view fields to views found by resource id in the given source,
 * and routes clicks on the back button to OnLeftBtnClick. reset clears those same four fields
 * again.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class SearchBrandActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.SearchBrandActivity target, Object source) {
    View view;
    // findRequiredView gets a text naming the field so that its failure message can say which
    // binding had no matching view.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    // The listener captures the final target parameter, so each click calls back into the activity
    // instance being injected.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.spinner_layout, "field 'mSpinnerLayout'");
    target.mSpinnerLayout = (android.widget.LinearLayout) view;
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on the view.
   */
  public static void reset(com.elnetix.app.views.activity.SearchBrandActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mSpinnerLayout = null;
  }
}
