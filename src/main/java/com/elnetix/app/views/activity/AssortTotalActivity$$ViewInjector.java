/*
 * Binds the back button, title and SuperRecyclerView of the collections list screen into
 * AssortTotalActivity by id. reset nulls the three fields afterwards. All three ids are required
 * in the layout inflated before inject.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class AssortTotalActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AssortTotalActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
    target.mLeftButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleTv'");
    target.mTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.assort_total_recycler_view, "field 'mRecycler_view'");
    target.mRecycler_view = (SuperRecyclerView) view;
  }

  /**
   * Clears every view reference that inject set.
   */
  public static void reset(com.elnetix.app.views.activity.AssortTotalActivity target) {
    target.mLeftButton = null;
    target.mTitleTv = null;
    target.mRecycler_view = null;
  }
}
