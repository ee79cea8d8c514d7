/*
 * Immutable holder for one BrandGoodsListWrapper; the final field is assigned once in the
 * constructor, and the getter returns that same reference without copying or null checks.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.BrandGoodsListWrapper;

public class GetBrandGoodsListSuccessEvent {
    private final BrandGoodsListWrapper mBrandGoodsListWrapper;

    public GetBrandGoodsListSuccessEvent(BrandGoodsListWrapper BrandGoodsListWrapper) {
        mBrandGoodsListWrapper = BrandGoodsListWrapper;
    }

    public BrandGoodsListWrapper getBrandGoodsListWrapper() {
        return mBrandGoodsListWrapper;
    }
}
