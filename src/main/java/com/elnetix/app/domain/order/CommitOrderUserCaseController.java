/*
 * Submits an order by handing the eight arguments, unchanged and in order, to the data source's
 * commitOrder. The class holds only that data source and adds no logic.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 提交订单
 */
public class CommitOrderUserCaseController implements CommitOrderUserCase {
    private final DataSource mDataSource;

    public CommitOrderUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String gids, String payId, String postscript, String couponId, String
            addressId, String formulaStr, String couponFeightId) {
        mDataSource.commitOrder(userId, gids, payId, postscript, couponId, addressId, formulaStr, couponFeightId);
    }
}
