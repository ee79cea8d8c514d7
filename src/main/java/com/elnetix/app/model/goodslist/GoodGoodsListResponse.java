/*
 * Response type whose payload is a MutilMessageListWrapper of MutilMessage items.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class GoodGoodsListResponse extends BaseResponse<MutilMessageListWrapper> {
}
