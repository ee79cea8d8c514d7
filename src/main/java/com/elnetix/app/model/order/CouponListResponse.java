/*
 * Response type that fixes BaseArrayResponse's element type to Coupon.
 */
package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseArrayResponse;

public class CouponListResponse extends BaseArrayResponse<Coupon> {

}
