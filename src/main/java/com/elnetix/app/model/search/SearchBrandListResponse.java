package com.elnetix.app.model.search;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of brands.
 */
public class SearchBrandListResponse extends BaseResponse<SearchBrandListWrapper> {
}
