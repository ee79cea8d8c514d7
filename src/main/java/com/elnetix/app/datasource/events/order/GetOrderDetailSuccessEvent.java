/*
 * Holds one OrderDetail reference, set in the constructor and returned unchanged by getOrder.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.OrderDetail;

public class GetOrderDetailSuccessEvent {

  private final OrderDetail mOrder;

  public GetOrderDetailSuccessEvent(OrderDetail order) {
    mOrder = order;
  }

  public OrderDetail getOrder() {
    return mOrder;
  }
}
