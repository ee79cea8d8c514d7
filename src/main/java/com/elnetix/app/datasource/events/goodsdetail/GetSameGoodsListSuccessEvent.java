/*
 * Success event holding one FixedSizeGoodsListWrapper, identical in fields to
 * GetMatchGoodsListSuccessEvent; the wrapper is stored without a null check and returned by its
 * getter.
 */
package com.elnetix.app.datasource.events.goodsdetail;

import com.elnetix.app.model.goodslist.FixedSizeGoodsListWrapper;

public class GetSameGoodsListSuccessEvent {
    private final FixedSizeGoodsListWrapper mFixedSizeGoodsListWrapper;

    public GetSameGoodsListSuccessEvent(FixedSizeGoodsListWrapper fixedSizeGoodsListWrapper) {
        mFixedSizeGoodsListWrapper = fixedSizeGoodsListWrapper;
    }

    public FixedSizeGoodsListWrapper getFixedSizeGoodsListWrapper() {
        return mFixedSizeGoodsListWrapper;
    }
}
