/*
 * Immutable holder for one DiscountGoodsListWrapper; the reference given to the constructor is
 * kept in a final field and returned unchanged by the getter, so a null argument comes back as
 * null.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.DiscountGoodsListWrapper;

public class GetDiscountGoodsListSuccessEvent {
    private final DiscountGoodsListWrapper mDiscountGoodsListWrapper;

    public GetDiscountGoodsListSuccessEvent(DiscountGoodsListWrapper DiscountGoodsListWrapper) {
        mDiscountGoodsListWrapper = DiscountGoodsListWrapper;
    }

    public DiscountGoodsListWrapper getDiscountGoodsListWrapper() {
        return mDiscountGoodsListWrapper;
    }
}
