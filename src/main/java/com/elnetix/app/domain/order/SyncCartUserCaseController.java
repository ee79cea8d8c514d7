/*
 * Syncs a user's cart by passing the user id to the data source's syncCart. It holds no state of
 * its own.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 同步购物车
 */

public class SyncCartUserCaseController implements SyncCartUserCase {

    private final DataSource mDataSource;

    public SyncCartUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userid) {
        mDataSource.syncCart(userid);
    }
}
