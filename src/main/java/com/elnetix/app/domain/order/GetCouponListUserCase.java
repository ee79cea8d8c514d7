package com.elnetix.app.domain.order;

/**
 * 优惠券列表
 */

public interface GetCouponListUserCase {

    /**
     * 获取优惠券列表
     *
     * @param userId       用户标识
     * @param couponStatus 优惠券状态
     * @param coupon_kind  优惠券类型
     */
    void execute(String userId, String couponStatus, String coupon_kind);

}
