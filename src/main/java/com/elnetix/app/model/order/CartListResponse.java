package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseArrayResponse;

/**
 * Array response: each element of the payload is one bag line.
 */
public class CartListResponse extends BaseArrayResponse<Cart> {
}
