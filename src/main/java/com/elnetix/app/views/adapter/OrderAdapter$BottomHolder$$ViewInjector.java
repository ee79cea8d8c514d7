/*
 * Links an order's footer views to BottomHolder: the paid-total text, the pay button and a second
 * action button whose label changes with the order's state. inject looks each view up by id in
 * source, and reset nulls all three fields.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class OrderAdapter$BottomHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderAdapter.BottomHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_goods_pay_price, "field 'mTotcalPrice'");
    target.mTotcalPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.goto_pay_tv, "field 'mGotoPay'");
    target.mGotoPay = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_goods_look_logistics, "field 'mLookLogistics'");
    target.mLookLogistics = (TextView) view;
  }

  public static void reset(OrderAdapter.BottomHolder target) {
    target.mTotcalPrice = null;
    target.mGotoPay = null;
    target.mLookLogistics = null;
  }
}
