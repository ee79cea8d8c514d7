/*
 * Response type carrying a DiscountGoodsListWrapper as its payload.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class DiscountGoodsListResponse extends BaseResponse<DiscountGoodsListWrapper> {
}
