/*
 * Fills the two view fields of the hot-list row holder from its inflated view: the more_tv text
 * and the hot_list SuperRecyclerView. reset nulls both fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class Tab1V1Adapter$HolderHotList$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Tab1V1Adapter.HolderHotList target, Object source) {
    View view;
    // Each lookup fails with its quoted field name when the id is absent, so the hot-list layout
    // must contain both ids.
    view = finder.findRequiredView(source, R.id.more_tv, "field 'moreTv'");
    target.moreTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.hot_list, "field 'hotList'");
    target.hotList = (SuperRecyclerView) view;
  }

  public static void reset(Tab1V1Adapter.HolderHotList target) {
    target.moreTv = null;
    target.hotList = null;
  }
}
