/*
 * Immutable holder for one GoodsListWrapper, stored from the constructor in a final field; the
 * getter returns that reference unchanged, null included.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.GoodsListWrapper;

public class GetSingleGoodsListSuccessEvent {
    private final GoodsListWrapper mGoodsListWrapper;

    public GetSingleGoodsListSuccessEvent(GoodsListWrapper SingleGoodsListWrapper) {
        mGoodsListWrapper = SingleGoodsListWrapper;
    }

    public GoodsListWrapper getGoodsListWrapper() {
        return mGoodsListWrapper;
    }
}
