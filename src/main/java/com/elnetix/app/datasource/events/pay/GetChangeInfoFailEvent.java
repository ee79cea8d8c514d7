/*
 * Failure event that passes its FailInfo unchanged to the AbsFailEvent constructor and adds no
 * state of its own.
 */
package com.elnetix.app.datasource.events.pay;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetChangeInfoFailEvent extends AbsFailEvent {

  public GetChangeInfoFailEvent(FailInfo failInfo) {
    super(failInfo);
  }
}
