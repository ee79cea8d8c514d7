/*
 * Immutable holder for one CoverGoodsListWrapper; the constructor stores the argument in a final
 * field, and the getter returns that same reference, with no copy and no null check.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.CoverGoodsListWrapper;

public class GetCoverGoodsListSuccessEvent {
    private final CoverGoodsListWrapper mCoverGoodsListWrapper;

    public GetCoverGoodsListSuccessEvent(CoverGoodsListWrapper CoverGoodsListWrapper) {
        mCoverGoodsListWrapper = CoverGoodsListWrapper;
    }

    public CoverGoodsListWrapper getCoverGoodsListWrapper() {
        return mCoverGoodsListWrapper;
    }
}
