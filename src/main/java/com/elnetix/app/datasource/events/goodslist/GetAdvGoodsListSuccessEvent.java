/*
 * Immutable holder for one AdvGoodsListWrapper; the constructor stores the given reference in a
 * final field, and the getter returns that same reference, null included.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goods.AdvGoodsListWrapper;

public class GetAdvGoodsListSuccessEvent {
    private final AdvGoodsListWrapper mAdvGoodsListWrapper;

    public GetAdvGoodsListSuccessEvent(AdvGoodsListWrapper AdvGoodsListWrapper) {
        mAdvGoodsListWrapper = AdvGoodsListWrapper;
    }

    public AdvGoodsListWrapper getAdvGoodsListWrapper() {
        return mAdvGoodsListWrapper;
    }
}
