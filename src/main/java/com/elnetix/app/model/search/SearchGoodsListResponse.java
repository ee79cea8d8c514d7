package com.elnetix.app.model.search;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of found goods.
 */
public class SearchGoodsListResponse extends BaseResponse<SearchGoodsListWrapper> {
}
