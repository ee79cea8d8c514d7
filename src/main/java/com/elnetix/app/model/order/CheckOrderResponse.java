package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the checked order.
 */
public class CheckOrderResponse extends BaseResponse<CheckOrderWrapper> {
}
