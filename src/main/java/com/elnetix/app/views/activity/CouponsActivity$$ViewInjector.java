/*
 * Binds the title, back button, coupon list and submit button of a CouponsActivity by id. Clicks
 * on the back button go to OnLeftBtnClick and clicks on submit go to ExchengeCouponsClick; reset
 * clears the four fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class CouponsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CouponsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.listView, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    // The submit button is stored so the activity can hide it, and it is also wired to
    // ExchengeCouponsClick. Once it is hidden with GONE it keeps its listener but cannot be
    // tapped.
    view = finder.findRequiredView(source, R.id.submit, "field 'button' and method 'ExchengeCouponsClick'");
    target.button = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.ExchengeCouponsClick();
        }
      });
  }

  public static void reset(CouponsActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRecyclerView = null;
    target.button = null;
  }
}
