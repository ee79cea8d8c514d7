/*
 * Success event holding a SearchBrandListWrapper from the model.search package, stored unchecked
 * and returned by getmSearchBrandListWrapper, so a null argument passes straight through.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.model.search.SearchBrandListWrapper;

public class GetBrandCollectListSuccessEvent {
    private final SearchBrandListWrapper mSearchBrandListWrapper;

    public GetBrandCollectListSuccessEvent(SearchBrandListWrapper mSearchBrandListWrapper) {
        this.mSearchBrandListWrapper = mSearchBrandListWrapper;
    }

    public SearchBrandListWrapper getmSearchBrandListWrapper() {
        return mSearchBrandListWrapper;
    }
}
