/*
 * Binds MovieDetailActivity's title bar, back and share buttons, detail list and title play icon
 * to its fields by id through the ButterKnife Finder, casting each view to the field's type; reset
 * nulls the same five fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class MovieDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.MovieDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_top_title, "field 'rl_top_title'");
    target.rl_top_title = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ib_back'");
    target.ib_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.ib_share, "field 'ib_share'");
    target.ib_share = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    // The field is cast to SuperRecyclerView, so the layout's recycler_view must be that widget or
    // the cast throws ClassCastException.
    target.recycler_view = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_title_play, "field 'iv_title_play'");
    target.iv_title_play = (ImageView) view;
  }

  public static void reset(com.elnetix.app.views.activity.MovieDetailActivity target) {
    target.rl_top_title = null;
    target.ib_back = null;
    target.ib_share = null;
    target.recycler_view = null;
    target.iv_title_play = null;
  }
}
