/*
 * Immutable holder for one GoodsListWrapper, the same wrapper type the category and single goods
 * success holders carry; the getter returns the stored reference unchanged.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.GoodsListWrapper;

public class GetBrandSaleGoodsListSuccessEvent {
    private final GoodsListWrapper mGoodsListWrapper;

    public GetBrandSaleGoodsListSuccessEvent(GoodsListWrapper goodsListWrapper) {
        mGoodsListWrapper = goodsListWrapper;
    }

    public GoodsListWrapper getGoodsListWrapper() {
        return mGoodsListWrapper;
    }
}
