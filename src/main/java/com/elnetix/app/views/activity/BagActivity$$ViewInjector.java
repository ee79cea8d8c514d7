/*
 * Binds BagActivity's views by id from a finder source into its fields and wires three click
 * listeners that call back into the activity, while reset later drops the field references. inject
 * must run once the layout is set, because every lookup is required. reset nulls only fields and
 * leaves the listeners attached to the views.
 */
package com.elnetix.app.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class BagActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.BagActivity target, Object source) {
    View view;
    // Each lookup is required; the quoted text names the field or method in the failure raised
    // when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
    target.mTitle = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
    target.mLeftBtn = (android.widget.ImageView) view;
    // The listener ignores the clicked view and forwards to the activity method, so the activity
    // needs no listener object of its own for this button.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnLeftBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.rightTextView, "field 'mRightBtn' and method 'OnRightBtnClick'");
    target.mRightBtn = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnRightBtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.check_all_radio_btn, "field 'mCheckAll'");
    target.mCheckAll = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'mAllPrice'");
    target.mAllPrice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = (android.widget.LinearLayout) view;
    // The pay button has no field, only its click handler, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'PayBtnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.PayBtnClick();
        }
      });
  }
  /**
   * Only the seven bound fields are cleared; the views keep their listeners, which still hold the
   * activity.
   */
  public static void reset(com.elnetix.app.views.activity.BagActivity target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mCheckAll = null;
    target.mAllPrice = null;
    target.mBottomLayout = null;
  }
}
