/*
 * Fills MainAdapter.HolderWeeklies with its more row, cast to AutoLinearLayout, and its goods
 * list, both required; reset clears the two fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MainAdapter$HolderWeeklies$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainAdapter.HolderWeeklies target, Object source) {
    View view;
    // The same ll_more_right id appears in other rows as a LinearLayout, but here the view must be
    // an AutoLinearLayout or the cast fails.
    view = finder.findRequiredView(source, R.id.ll_more_right, "field 'moreLl'");
    target.moreLl = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.goods_list, "field 'goodsList'");
    target.goodsList = (SuperRecyclerView) view;
  }

  public static void reset(MainAdapter.HolderWeeklies target) {
    target.moreLl = null;
    target.goodsList = null;
  }
}
