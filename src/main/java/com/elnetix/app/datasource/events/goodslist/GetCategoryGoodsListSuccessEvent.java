/*
 * Immutable holder for one GoodsListWrapper, fixed by the constructor in a final field; the getter
 * returns that reference as given, even when it is null.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.GoodsListWrapper;

public class GetCategoryGoodsListSuccessEvent {
    private final GoodsListWrapper mGoodsListWrapper;

    public GetCategoryGoodsListSuccessEvent(GoodsListWrapper goodsListWrapper) {
        mGoodsListWrapper = goodsListWrapper;
    }

    public GoodsListWrapper getGoodsListWrapper() {
        return mGoodsListWrapper;
    }
}
