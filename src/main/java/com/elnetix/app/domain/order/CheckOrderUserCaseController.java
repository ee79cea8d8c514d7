/*
 * Passes an order-preview request straight to the data source with its four arguments in the same
 * order. No checking or conversion happens here.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 订单预览
 */
public class CheckOrderUserCaseController implements CheckOrderUserCase {
    private final DataSource mDataSource;

    public CheckOrderUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String gids, String feightId, String formulaString) {
        mDataSource.checkOrder(userId, gids, feightId, formulaString);
    }
}
