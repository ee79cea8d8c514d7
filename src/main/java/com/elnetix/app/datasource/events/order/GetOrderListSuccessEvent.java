package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.GetOrderListWrapper;

public class GetOrderListSuccessEvent {

  private final GetOrderListWrapper mGetOrderListWrapper;

  /**
   * Stores the wrapper reference without copying, so a null argument reaches callers of the getter
   * unchanged.
   */
  public GetOrderListSuccessEvent(GetOrderListWrapper getOrderListWrapper) {
    mGetOrderListWrapper = getOrderListWrapper;
  }

  public GetOrderListWrapper getGetOrderListWrapper() {
    return mGetOrderListWrapper;
  }
}
