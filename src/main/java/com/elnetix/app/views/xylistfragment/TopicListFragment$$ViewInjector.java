/*
 * Binds TopicListFragment's recycler view by id from its inflated layout, failing if it is
 * missing, and clears the field again on reset.
 */
package com.elnetix.app.views.xylistfragment;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class TopicListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TopicListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycler_view'");
    target.mRecycler_view = (SuperRecyclerView) view;
  }

  public static void reset(TopicListFragment target) {
    target.mRecycler_view = null;
  }
}
