package com.elnetix.app.model.collect;

import com.elnetix.app.model.base.BaseResponse;
import com.elnetix.app.model.search.SearchBrandListWrapper;

/**
 * Typed response whose data payload is the page of followed brands.
 */
public class BrandCollectListResponse extends BaseResponse<SearchBrandListWrapper> {
}
