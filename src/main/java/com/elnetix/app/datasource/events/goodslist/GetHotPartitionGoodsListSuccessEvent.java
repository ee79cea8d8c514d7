/*
 * Immutable holder for one HotPartitionGoodsListWrapper; the constructor assigns the argument to a
 * final field once, and the getter returns that same reference every time, with no copy and no
 * null check.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.HotPartitionGoodsListWrapper;

public class GetHotPartitionGoodsListSuccessEvent {
    private final HotPartitionGoodsListWrapper mHotPartitionGoodsListWrapper;

    public GetHotPartitionGoodsListSuccessEvent(HotPartitionGoodsListWrapper HotPartitionGoodsListWrapper) {
        mHotPartitionGoodsListWrapper = HotPartitionGoodsListWrapper;
    }

    public HotPartitionGoodsListWrapper getHotPartitionGoodsListWrapper() {
        return mHotPartitionGoodsListWrapper;
    }
}
