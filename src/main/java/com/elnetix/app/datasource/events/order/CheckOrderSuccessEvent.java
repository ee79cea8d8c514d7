/*
 * Holds a single CheckOrderWrapper reference, fixed in the constructor and returned as is, even
 * when null, by its one getter.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.CheckOrderWrapper;

public class CheckOrderSuccessEvent {

  private final CheckOrderWrapper mCheckOrderWrapper;

  public CheckOrderSuccessEvent(CheckOrderWrapper checkOrderWrapper) {
    mCheckOrderWrapper = checkOrderWrapper;
  }

  public CheckOrderWrapper getCheckOrderWrapper() {
    return mCheckOrderWrapper;
  }
}
