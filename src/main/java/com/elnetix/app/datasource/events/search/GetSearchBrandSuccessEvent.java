/*
 * Carries one SearchBrandListWrapper in a final field, which the constructor sets and
 * getmSearchBrandListWrapper reads back.
 */
package com.elnetix.app.datasource.events.search;

import com.elnetix.app.model.search.SearchBrandListWrapper;

public class GetSearchBrandSuccessEvent {

    private final SearchBrandListWrapper mSearchBrandListWrapper;

    /**
     * Stores the given reference with no null check, so the getter can return null.
     */
    public GetSearchBrandSuccessEvent(SearchBrandListWrapper searchBrandListWrapper) {
        this.mSearchBrandListWrapper = searchBrandListWrapper;
    }

    public SearchBrandListWrapper getmSearchBrandListWrapper() {
        return mSearchBrandListWrapper;
    }
}
