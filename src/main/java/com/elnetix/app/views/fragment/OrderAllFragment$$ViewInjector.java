/*
 * Binds OrderAllFragment's mlist to the required view with id list in the given source, and nulls
 * it again on reset.
 */
package com.elnetix.app.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class OrderAllFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderAllFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mlist'");
    target.mlist = (SuperRecyclerView) view;
  }

  public static void reset(OrderAllFragment target) {
    target.mlist = null;
  }
}
