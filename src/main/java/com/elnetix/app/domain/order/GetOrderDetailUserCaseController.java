/*
 * Fetches one order's detail by forwarding the user id and order id to the data source's
 * getOrderDetail. No caching or validation is done here.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 订单详情
 */

public class GetOrderDetailUserCaseController implements GetOrderDetailUserCase {

    private final DataSource mDataSource;

    public GetOrderDetailUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String orderId) {
        mDataSource.getOrderDetail(userId, orderId);
    }
}
