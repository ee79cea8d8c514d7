/*
 * Looks up an order's logistics by passing the user id and order id, in that order, to the data
 * source's getLogisticsList, without checks.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 获取订单物流信息
 */

public class GetLogisticsUserCaseController implements GetLogisticsUserCase {

    private final DataSource mDataSource;

    public GetLogisticsUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String orderId) {
        mDataSource.getLogisticsList(userId, orderId);
    }
}
