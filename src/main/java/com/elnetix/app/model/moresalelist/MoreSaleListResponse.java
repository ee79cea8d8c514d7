package com.elnetix.app.model.moresalelist;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of hot-sale lists.
 */
public class MoreSaleListResponse extends BaseResponse<MoreSaleListWrapper> {
}
