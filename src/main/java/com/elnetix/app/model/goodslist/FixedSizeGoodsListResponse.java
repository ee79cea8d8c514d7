/*
 * Response type carrying a FixedSizeGoodsListWrapper, a bare goods list.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class FixedSizeGoodsListResponse extends BaseResponse<FixedSizeGoodsListWrapper> {
}
