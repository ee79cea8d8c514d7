/*
 * Binds the four views of a LogisticsTopStatus row: the time text, the description text, the
 * RelativeLayout background and the connecting line. onBindViewHolder needs the last two to hide
 * the line and swap the background when only one history entry exists. reset nulls all four
 * fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class LogisticsAdapter$LogisticsTopStatus$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.adapter.LogisticsAdapter.LogisticsTopStatus target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.discription, "field 'mDescription'");
    target.mDescription = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_logistics_items_top, "field 'rlItemsTop'");
    target.rlItemsTop = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is assigned without a cast.
    target.viewLine = view;
  }
  public static void reset(com.elnetix.app.views.adapter.LogisticsAdapter.LogisticsTopStatus target) {
    target.mTime = null;
    target.mDescription = null;
    target.rlItemsTop = null;
    target.viewLine = null;
  }
}
