/*
 * Holds a single CommissionPage reference, fixed in the constructor and returned as is, even when
 * null, by its one getter.
 */
package com.elnetix.app.datasource.events.order;

import com.elnetix.app.model.order.CommissionPage;

public class GetCommissionPageSuccessEvent {

  private final CommissionPage mCommissionPage;

  public GetCommissionPageSuccessEvent(CommissionPage commissionPage) {
    mCommissionPage = commissionPage;
  }

  public CommissionPage getCommissionPage() {
    return mCommissionPage;
  }
}
