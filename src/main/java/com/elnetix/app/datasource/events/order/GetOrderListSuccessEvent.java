package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.GetOrderListWrapper;

public class GetOrderListSuccessEvent {

  private final GetOrderListWrapper mGetOrderListWrapper;
  private final String mType;

  /**
   * Stores the wrapper reference without copying, so a null argument reaches callers of the getter
   * unchanged. The type is the order type that the list was asked for.
   */
  public GetOrderListSuccessEvent(GetOrderListWrapper getOrderListWrapper, String type) {
    mGetOrderListWrapper = getOrderListWrapper;
    mType = type;
  }

  public GetOrderListWrapper getGetOrderListWrapper() {
    return mGetOrderListWrapper;
  }

  public String getType() {
    return mType;
  }
}
