/*
 * Keeps its own list of Coupon items, copied from the list given to the constructor.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.Coupon;

import java.util.ArrayList;
import java.util.List;

public class GetCouponListSuccessEvent {

  private final List<Coupon> mCouponList = new ArrayList<>();

  public GetCouponListSuccessEvent(List<Coupon> couponList) {
    // A null argument leaves the list empty instead of throwing, so getCouponList never returns
    // null.
    if (couponList != null) {
      mCouponList.addAll(couponList);
    }
  }

  public List<Coupon> getCouponList() {
    return mCouponList;
  }
}
