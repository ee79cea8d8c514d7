/*
 * Response type carrying a HotPartitionGoodsListWrapper as its payload.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.base.BaseResponse;

public class HotPartitionGoodsListResponse extends BaseResponse<HotPartitionGoodsListWrapper> {
}
