/*
 * Failure event that hands its FailInfo straight to the AbsFailEvent constructor and adds no
 * state.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class AddCartFailEvent extends AbsFailEvent {

  public AddCartFailEvent(FailInfo failInfo) {
    super(failInfo);
  }
}
