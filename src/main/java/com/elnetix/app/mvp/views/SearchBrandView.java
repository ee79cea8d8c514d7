/*
 * Binds the generic paged goods list to SearchBrandListWrapper and adds an onRefresh callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.search.SearchBrandListWrapper;

public interface SearchBrandView extends GoodsListView<SearchBrandListWrapper> {
    void onRefresh();
}
