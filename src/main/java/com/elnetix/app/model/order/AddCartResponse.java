package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the cart line added.
 */
public class AddCartResponse extends BaseResponse<AddCartWrapper> {
}
