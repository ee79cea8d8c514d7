/*
 * Keeps its own list of Cart items, copied in the constructor.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.Cart;

import java.util.ArrayList;
import java.util.List;

public class UpdateCartSuccessEvent {

  private final List<Cart> mCartList = new ArrayList<>();

  public UpdateCartSuccessEvent(List<Cart> cartList) {
    // Unlike the coupon list event there is no null check, so a null argument makes addAll throw
    // NullPointerException.
    mCartList.addAll(cartList);
  }

  public List<Cart> getCartList() {
    return mCartList;
  }
}
