package com.elnetix.app.model.discountlist;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of flash sales.
 */
public class DiscountListResponse extends BaseResponse<DiscountListWrapper> {
}
