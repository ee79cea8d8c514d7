/*
 * Binds AddressActivity's title, back button, address list and add button to their views by id.
 * Clicks on the back button and the add button are routed to the activity's OnLeftBtnClick and
 * addAddress. reset clears the same four fields.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class AddressActivity$$ViewInjector {
  /**
   * findRequiredView looks up each id in source and fails with the quoted field description when
   * the id is absent, so every bound view must exist in the layout. target is final because the
   * click listeners capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.add_address_btn, "field 'addAddress' and method 'addAddress'");
    target.addAddress = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.addAddress();
        }
      });
  }

  public static void reset(com.elnetix.app.views.activity.AddressActivity target) {
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRecyclerView = null;
    target.addAddress = null;
  }
}
