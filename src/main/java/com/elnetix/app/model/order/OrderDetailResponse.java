package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one order.
 */
public class OrderDetailResponse extends BaseResponse<OrderDetail> {
}
