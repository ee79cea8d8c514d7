/*
 * Binds the hot list screen's views. inject looks up the back button, title text and
 * SuperRecyclerView by id, casts each and stores it on the target, with no listeners attached.
 * reset nulls the three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class HotListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
    target.mLeftButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleTv'");
    target.mTitleTv = (TextView) view;
    // recycler_view must be a SuperRecyclerView in the layout, or this cast fails.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycler_view'");
    target.mRecycler_view = (SuperRecyclerView) view;
  }

  public static void reset(HotListActivity target) {
    target.mLeftButton = null;
    target.mTitleTv = null;
    target.mRecycler_view = null;
  }
}
