/*
 * Holds a single AddCartWrapper reference, set once in the constructor and returned unchanged,
 * null included, by its getter.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.AddCartWrapper;

public class AddCartSuccessEvent {

  private final AddCartWrapper mAddCartWrapper;

  public AddCartSuccessEvent(AddCartWrapper addCartWrapper) {
    mAddCartWrapper = addCartWrapper;
  }

  public AddCartWrapper getAddCartWrapper() {
    return mAddCartWrapper;
  }
}
