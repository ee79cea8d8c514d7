package com.elnetix.app.model.category;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the A-Z brand list.
 */
public class BrandListResponse extends BaseResponse<BrandListWrapper> {
}
