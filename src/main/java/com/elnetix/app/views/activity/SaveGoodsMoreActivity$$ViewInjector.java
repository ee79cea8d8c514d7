/*
 * Binds the list, title, back button and edit label of SaveGoodsMoreActivity onto its fields, and
 * nulls the same four in reset.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class SaveGoodsMoreActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.SaveGoodsMoreActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    // The error text names both the field and OnLeftBtnClick, because this view also gets a click
    // listener that forwards to that method.
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.OnLeftBtnClick();
        }
      });
    // change_tv is only bound here; the activity attaches its click listener itself in change().
    view = finder.findRequiredView(source, R.id.change_tv, "field 'mBtnEditor'");
    target.mBtnEditor = (TextView) view;
  }

  public static void reset(com.elnetix.app.views.activity.SaveGoodsMoreActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mBtnEditor = null;
  }
}
