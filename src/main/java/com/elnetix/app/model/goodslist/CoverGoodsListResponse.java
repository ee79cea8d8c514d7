/*
 * Response type whose payload is a CoverGoodsListWrapper with one cover entry.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class CoverGoodsListResponse extends BaseResponse<CoverGoodsListWrapper> {
}
