/*
 * Binds SpecialellingDetailAreaActivity's list, title and back views from the source by id. A
 * click on the back view goes to OnLeftBtnClick, and reset sets all three fields back to null.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SpecialellingDetailAreaActivity$$ViewInjector {
  /**
   * Each view is required, so a missing id fails, with its quoted text naming the field. The casts
   * assume the layout's view types match the fields.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialellingDetailAreaActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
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
  }
  /**
   * Only the field references are cleared; the listener stays attached to the back view.
   */
  public static void reset(SpecialellingDetailAreaActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
  }
}
