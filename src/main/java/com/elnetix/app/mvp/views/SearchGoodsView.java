/*
 * Binds the generic paged goods list to SearchGoodsListWrapper, with no further methods.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.search.SearchGoodsListWrapper;

public interface SearchGoodsView extends GoodsListView<SearchGoodsListWrapper> {



}
