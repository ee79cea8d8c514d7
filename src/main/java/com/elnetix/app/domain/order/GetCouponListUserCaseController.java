/*
 * Requests a user's coupons filtered by status and kind, forwarding all three strings unchanged to
 * the data source's getCouponList. This class does no filtering itself.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 优惠券列表的实现方法
 */

public class GetCouponListUserCaseController implements GetCouponListUserCase {
    private final DataSource mDataSource;

    public GetCouponListUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String couponStatus, String coupon_kind) {
        mDataSource.getCouponList(userId, couponStatus, coupon_kind);
    }
}
