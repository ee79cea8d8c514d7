/*
 * Success event holding one FixedSizeGoodsListWrapper; it has the same shape as
 * GetSameGoodsListSuccessEvent, so only the class type tells a receiver which list arrived.
 */
package com.elnetix.app.datasource.events.goodsdetail;

import com.elnetix.app.model.goodslist.FixedSizeGoodsListWrapper;

public class GetMatchGoodsListSuccessEvent {
    private final FixedSizeGoodsListWrapper mFixedSizeGoodsListWrapper;

    public GetMatchGoodsListSuccessEvent(FixedSizeGoodsListWrapper fixedSizeGoodsListWrapper) {
        mFixedSizeGoodsListWrapper = fixedSizeGoodsListWrapper;
    }

    public FixedSizeGoodsListWrapper getFixedSizeGoodsListWrapper() {
        return mFixedSizeGoodsListWrapper;
    }
}
