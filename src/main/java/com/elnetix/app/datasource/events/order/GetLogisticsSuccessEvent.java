/*
 * Holds a single LogisticsWrapper reference, fixed in the constructor and returned as is, even
 * when null, by its one getter.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.LogisticsWrapper;

public class GetLogisticsSuccessEvent {

  private final LogisticsWrapper mLogisticsWrapper;

  public GetLogisticsSuccessEvent(LogisticsWrapper logisticsWrapper) {
    mLogisticsWrapper = logisticsWrapper;
  }

  public LogisticsWrapper getLogisticsWrapper() {
    return mLogisticsWrapper;
  }
}
