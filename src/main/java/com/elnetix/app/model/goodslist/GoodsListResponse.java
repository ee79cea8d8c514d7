/*
 * Response type carrying a GoodsListWrapper, the list-of-goods variant with filters.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class GoodsListResponse extends BaseResponse<GoodsListWrapper> {




}
