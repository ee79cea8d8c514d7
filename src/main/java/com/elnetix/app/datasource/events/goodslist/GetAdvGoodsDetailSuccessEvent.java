/*
 * Immutable holder for one AdvGoodsWrapper, set once in the constructor and handed back unchanged
 * by the getter; a null argument is stored without any check.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goods.AdvGoodsWrapper;

public class GetAdvGoodsDetailSuccessEvent {
    private final AdvGoodsWrapper mAdvGoodsWrapper;

    public GetAdvGoodsDetailSuccessEvent(AdvGoodsWrapper advGoodsWrapper) {
        mAdvGoodsWrapper = advGoodsWrapper;
    }

    public AdvGoodsWrapper getAdvGoodsWrapper() {
        return mAdvGoodsWrapper;
    }
}
