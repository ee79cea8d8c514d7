/*
 * Contract for redeeming a coupon code on behalf of one user.
 */
package com.elnetix.app.domain.order;

/**
 * 兑换优惠券
 */

public interface ExchangeCouponUserCase {

    void execute(String userId, String code);

}
