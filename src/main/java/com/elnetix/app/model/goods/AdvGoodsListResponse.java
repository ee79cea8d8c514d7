package com.elnetix.app.model.goods;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of campaign covers.
 */
public class AdvGoodsListResponse extends BaseResponse<AdvGoodsListWrapper> {
}
