/*
 * Binds the time and description TextViews of a LogisticsBottomStatus row, the last history entry,
 * through ButterKnife.inject, and reset nulls both fields. The ids are the same as in the top and
 * center rows, so all three holders share these field names.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class LogisticsAdapter$LogisticsBottomStatus$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.LogisticsAdapter.LogisticsBottomStatus target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.discription, "field 'mDescription'");
    target.mDescription = (android.widget.TextView) view;
  }
  public static void reset(com.elnetix.app.views.adapter.LogisticsAdapter.LogisticsBottomStatus target) {
    target.mTime = null;
    target.mDescription = null;
  }
}
