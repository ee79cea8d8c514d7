/*
 * Holds a single GetCartWrapper reference, set once in the constructor and returned unchanged,
 * null included, by its getter.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.GetCartWrapper;

public class GetCartSuccessEvent {

  private final GetCartWrapper mGetCartWrapper;

  public GetCartSuccessEvent(GetCartWrapper getCartWrapper) {
    mGetCartWrapper = getCartWrapper;
  }

  public GetCartWrapper getGetCartWrapper() {
    return mGetCartWrapper;
  }
}
