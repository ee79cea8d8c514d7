/*
 * Success event holding one DiscountListWrapper, set once in the constructor and returned
 * unchanged by getmDiscountList; null is not rejected.
 */
package com.elnetix.app.datasource.events.discountlist;

import com.elnetix.app.model.discountlist.DiscountListWrapper;

public class GetDiscountListSuccessEvent {
    private final DiscountListWrapper mDiscountList;

    public GetDiscountListSuccessEvent(DiscountListWrapper discountList) {
        mDiscountList = discountList;
    }

    public DiscountListWrapper getmDiscountList() {
        return mDiscountList;
    }
}
