package com.elnetix.app.model.goods;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one campaign with a page of its goods.
 */
public class AdvGoodsResponse extends BaseResponse<AdvGoodsWrapper> {
}
