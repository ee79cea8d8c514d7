/*
 * Binds QuickIconActivity's left button, title and list from the inflated layout into its fields,
 * and reset nulls the same three. No click listener is set here; the activity registers its own
 * handler for the left button.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class QuickIconActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final QuickIconActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
    target.mLeftButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleTv'");
    target.mTitleTv = (TextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycler_view'");
    target.mRecycler_view = (SuperRecyclerView) view;
  }

  public static void reset(QuickIconActivity target) {
    target.mLeftButton = null;
    target.mTitleTv = null;
    target.mRecycler_view = null;
  }
}
