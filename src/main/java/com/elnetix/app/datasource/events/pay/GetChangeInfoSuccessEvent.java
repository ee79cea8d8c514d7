/*
 * Holds one String, set in the constructor and returned unchanged, null included, by
 * getChangeString.
 */
package com.elnetix.app.datasource.events.pay;

public class GetChangeInfoSuccessEvent {

  private final String mChangeString;

  public GetChangeInfoSuccessEvent(String changeString) {
    mChangeString = changeString;
  }

  public String getChangeString() {
    return mChangeString;
  }
}
