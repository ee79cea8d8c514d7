/*
 * Immutable holder for one MoreSaleListWrapper; the constructor stores the argument in a final
 * field, and the getter returns that same reference with no copy and no null check.
 */
package com.elnetix.app.datasource.events.moresalelist;

import com.elnetix.app.model.moresalelist.MoreSaleListWrapper;

public class MoreSaleListSuccessEvent {

    private final MoreSaleListWrapper mMoreSaleListWrapper;

    public MoreSaleListSuccessEvent(MoreSaleListWrapper moreSaleListWrapper) {
        this.mMoreSaleListWrapper = moreSaleListWrapper;
    }

    public MoreSaleListWrapper getMoreSaleListWrapper() {
        return mMoreSaleListWrapper;
    }

}
