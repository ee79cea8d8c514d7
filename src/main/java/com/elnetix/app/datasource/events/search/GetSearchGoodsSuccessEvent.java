/*
 * Carries one SearchGoodsListWrapper in a final field, which the constructor sets and
 * getmSearchGoodsListWrapper reads back.
 */
package com.elnetix.app.datasource.events.search;

import com.elnetix.app.model.search.SearchGoodsListWrapper;

public class GetSearchGoodsSuccessEvent {

    private final SearchGoodsListWrapper mSearchGoodsListWrapper;

    /**
     * Stores the given reference with no null check, so the getter can return null.
     */
    public GetSearchGoodsSuccessEvent(SearchGoodsListWrapper searchGoodsListWrapper) {
        this.mSearchGoodsListWrapper = searchGoodsListWrapper;
    }

    public SearchGoodsListWrapper getmSearchGoodsListWrapper() {
        return mSearchGoodsListWrapper;
    }
}
