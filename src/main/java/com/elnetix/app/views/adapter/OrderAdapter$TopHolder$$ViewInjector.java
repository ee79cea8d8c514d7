/*
 * Finds the status text and the order-number text of an order's top row by id and stores them in
 * TopHolder. reset clears both fields so the holder drops its views.
 */
package com.elnetix.app.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;

public class OrderAdapter$TopHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderAdapter.TopHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status_tv, "field 'mStatus'");
    target.mStatus = (TextView) view;
    view = finder.findRequiredView(source, R.id.order_id, "field 'mOrderId'");
    target.mOrderId = (TextView) view;
  }

  public static void reset(OrderAdapter.TopHolder target) {
    target.mStatus = null;
    target.mOrderId = null;
  }
}
