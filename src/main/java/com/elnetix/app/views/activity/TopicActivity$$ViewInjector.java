/*
 * Binds the five views of a TopicActivity by id through ButterKnife's finder and nulls them again
 * in reset. No click listeners are attached here; TopicActivity wires its buttons itself in
 * initView, with the activity as the single listener.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

/**
 * Each findRequiredView call is followed by a cast to the field's declared view type, so the
 * layout's view types must match those fields.
 */
public class TopicActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TopicActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn'");
    target.leftBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rightBtn, "field 'rightBtn'");
    target.rightBtn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
    target.moreBtn = (ImageView) view;
  }

  public static void reset(TopicActivity target) {
    target.leftBtn = null;
    target.titleView = null;
    target.rightBtn = null;
    target.mRecyclerView = null;
    target.moreBtn = null;
  }
}
