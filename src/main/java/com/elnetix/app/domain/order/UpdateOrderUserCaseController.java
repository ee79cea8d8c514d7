/*
 * Changes an order's status by passing the user id, the order id and the integer status code to
 * the data source's updateOrder. The code is not validated here.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 更新订单状态
 */

public class UpdateOrderUserCaseController implements UpdateOrderUserCase {

    private final DataSource mDataSource;

    public UpdateOrderUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String orderId, int orderStatus) {
        mDataSource.updateOrder(userId, orderId, orderStatus);
    }
}
