/*
 * Binds NewTabListActivity's back button, title text and list to its fields by id through the
 * ButterKnife Finder, casting each view to the field's type; reset nulls the same three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class NewTabListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.NewTabListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftButton'");
    target.mLeftButton = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitleTv'");
    target.mTitleTv = (TextView) view;
    // The id is looked up in this activity's own layout, whatever other screens bind under the
    // same id.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycler_view'");
    target.mRecycler_view = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
  }

  public static void reset(com.elnetix.app.views.activity.NewTabListActivity target) {
    target.mLeftButton = null;
    target.mTitleTv = null;
    target.mRecycler_view = null;
  }
}
