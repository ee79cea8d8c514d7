/*
 * Binds the fragment's recycler view: inject looks up the required view with id recycler_view in
 * the source and stores it in the target's field, and reset sets that field back to null.
 */
package com.elnetix.app.views.xylistfragment;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class TotalListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.xylistfragment.TotalListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycler_view'");
    target.mRecycler_view = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
  }

  public static void reset(com.elnetix.app.views.xylistfragment.TotalListFragment target) {
    target.mRecycler_view = null;
  }
}
