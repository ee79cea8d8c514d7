package com.elnetix.app.model.goods;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one goods.
 */
public class GoodsDetailResponse extends BaseResponse<GoodsDetail> {
}
