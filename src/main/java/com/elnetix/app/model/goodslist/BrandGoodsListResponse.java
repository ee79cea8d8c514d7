/*
 * Response type whose payload is a BrandGoodsListWrapper.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class BrandGoodsListResponse extends BaseResponse<BrandGoodsListWrapper> {
}
