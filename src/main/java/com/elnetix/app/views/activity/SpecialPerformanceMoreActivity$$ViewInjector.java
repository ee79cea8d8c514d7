/*
 * Binds three views of SpecialPerformanceMoreActivity from the given source by id: the title
 * TextView, the back ImageView and the SuperRecyclerView list. It also routes a click on the back
 * view to OnLeftBtnClick. reset clears the same three fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SpecialPerformanceMoreActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, and its quoted description names the
   * field in that error. Each cast relies on the layout holding a view of the field's type.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialPerformanceMoreActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
  }
  /**
   * Drops only the view references; the click listener set on the back view stays on that view.
   */
  public static void reset(SpecialPerformanceMoreActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRecyclerView = null;
  }
}
