/*
 * Binds the back button, title, right button and SuperRecyclerView of the collection-detail screen
 * into AssortDetailActivity by id. reset nulls them again. Every lookup is required, so the layout
 * set before inject must contain all four ids.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class AssortDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AssortDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
    target.mLeftButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleTv'");
    target.mTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightBtn, "field 'rightBtn'");
    target.rightBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.assort_recycler_view, "field 'mAssort_recycler_view'");
    target.mAssort_recycler_view = (SuperRecyclerView) view;
  }

  /**
   * Drops all four view references that inject assigned.
   */
  public static void reset(com.elnetix.app.views.activity.AssortDetailActivity target) {
    target.mLeftButton = null;
    target.mTitleTv = null;
    target.rightBtn = null;
    target.mAssort_recycler_view = null;
  }
}
