/*
 * Redeems a coupon by forwarding the user id and code to the data source. This class does no
 * validation of the code.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 兑换优惠券接口实现类
 */

public class ExchangeCouponUserCaseController implements ExchangeCouponUserCase {

    private final DataSource mDataSource;

    public ExchangeCouponUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String code) {
        mDataSource.exchangeCoupon(userId, code);
    }
    
}
