/*
 * Binds the weekly list screen's back button, title and recycler view into its fields and routes
 * back-button taps to back().
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class WeekliesMoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeekliesMoreActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'leftBtn' and method 'back'");
    target.leftBtn = (ImageView) view;
    // target is final so this listener can reach it; each tap finishes the screen through back().
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.titleView, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycleView'");
    target.mRecycleView = (SuperRecyclerView) view;
  }

  /**
   * Drops the bound views; the click listener stays attached to the button itself.
   */
  public static void reset(WeekliesMoreActivity target) {
    target.leftBtn = null;
    target.title = null;
    target.mRecycleView = null;
  }
}
