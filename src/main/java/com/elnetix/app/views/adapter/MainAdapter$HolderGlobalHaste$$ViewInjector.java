/*
 * Resolves the goods list and the more row for MainAdapter.HolderGlobalHaste; inject casts each
 * required view into its field, and reset nulls both.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class MainAdapter$HolderGlobalHaste$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderGlobalHaste target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_list, "field 'mGoodsList'");
    target.mGoodsList = (SuperRecyclerView) view;
    // The field name llMoreTight must match the holder's field exactly, since the assignment
    // targets it by name; the holder attaches its click listener to it right after injection.
    view = finder.findRequiredView(source, R.id.ll_more_right, "field 'llMoreTight'");
    target.llMoreTight = (LinearLayout) view;
  }

  public static void reset(MainAdapter.HolderGlobalHaste target) {
    target.mGoodsList = null;
    target.llMoreTight = null;
  }
}
