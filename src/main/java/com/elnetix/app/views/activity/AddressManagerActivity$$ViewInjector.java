/*
 * Binds the address-list screen's two toolbar buttons, its SuperRecyclerView and its add button to
 * the fields of an AddressManagerActivity, and wires three of them to click handlers. reset clears
 * those four fields again.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class AddressManagerActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with its description if the id is missing from source, and
   * each cast throws if the view has another widget type. The listeners call back into the
   * captured target.
   */
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.AddressManagerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493033, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, 2131493035, "field 'mRightBtn' and method 'OnRightBtnClick'");
    target.mRightBtn = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.OnRightBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, 2131493037, "field 'addAddress' and method 'addAddress'");
    target.addAddress = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.addAddress();
        }
      });
  }
  /**
   * Only the field references are cleared. The click listeners set in inject stay on the views.
   */
  public static void reset(com.elnetix.app.views.activity.AddressManagerActivity target) {
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mRecyclerView = null;
    target.addAddress = null;
  }
}
