/*
 * Binds the shopping bag fragment's views by resource id into its fields and wires click listeners
 * that call back into the fragment; reset clears the bound fields again.
 */
package com.elnetix.app.views.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;

public class ShoppingBagFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.fragment.ShoppingBagFragment target, Object source) {
    View view;
    // findRequiredView looks the view up in source; the description string names the field or
    // method for ButterKnife's error message when the id is absent.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.rightTextView, "field 'mRightBtn' and method 'OnRightBtnClick'");
    target.mRightBtn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnRightBtnClick();
        }
      });
    target.mCheckAll = (CheckBox) finder.findRequiredView(source, R.id.check_all_radio_btn, "field 'mCheckAll'");
    view = finder.findRequiredView(source, R.id.all_price_tv, "field 'mAllPrice'");
    target.mAllPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = (LinearLayout) view;
    // The pay button gets only a click listener and no field, so reset has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.pay_btn, "method 'onPayBtnClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onPayBtnClick();
        }
      });
  }

  /**
   * Nulls every injected field so the fragment drops its view references after its view is torn
   * down.
   */
  public static void reset(com.elnetix.app.views.fragment.ShoppingBagFragment target) {
    target.mRecyclerView = null;
    target.mRightBtn = null;
    target.mCheckAll = null;
    target.mAllPrice = null;
    target.mBottomLayout = null;
  }
}
