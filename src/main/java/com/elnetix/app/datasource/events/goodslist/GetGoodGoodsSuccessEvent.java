/*
 * Immutable holder for one MutilMessageListWrapper, set once in the constructor.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.model.goodslist.MutilMessageListWrapper;

public class GetGoodGoodsSuccessEvent {

    private final MutilMessageListWrapper wrapper;

    public GetGoodGoodsSuccessEvent(MutilMessageListWrapper goodsListWrapper) {
        this.wrapper = goodsListWrapper;
    }

    /**
     * Returns the stored wrapper itself, not a list taken from it.
     */
    public MutilMessageListWrapper getList() {
        return wrapper;
    }

}
