/*
 * Binds the activity's list, title and back-image fields to the views with those ids in the given
 * source, and makes a click on the back image call the activity's OnLeftBtnClick. reset sets the
 * same three fields back to null.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class DailyTipMoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.DailyTipMoreActivity target, Object source) {
    View view;
    // Each found view is cast to its field's declared type, so the view under that id in the
    // layout must be of that class or the cast fails.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    // The anonymous listener keeps the final target, so each click calls back into that same
    // activity instance.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
  }

  public static void reset(com.elnetix.app.views.activity.DailyTipMoreActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}
