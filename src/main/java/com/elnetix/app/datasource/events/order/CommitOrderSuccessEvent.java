/*
 * Holds a single CommitOrderWrapper reference that the constructor fixes and the getter returns
 * unchanged, so a null argument comes back as null.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.CommitOrderWrapper;

public class CommitOrderSuccessEvent {

  private final CommitOrderWrapper mCommitOrderWrapper;

  public CommitOrderSuccessEvent(CommitOrderWrapper commitOrderWrapper) {
    mCommitOrderWrapper = commitOrderWrapper;
  }

  public CommitOrderWrapper getCommitOrderWrapper() {
    return mCommitOrderWrapper;
  }
}
