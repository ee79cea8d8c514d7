/*
 * Removes a cart item by passing the user id and item id to the data source's delCart, with no
 * checks added.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 删除购物车
 */

public class DelCartUserCaseController implements DelCartUserCase {

    private final DataSource mDataSource;

    public DelCartUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String gid) {
        mDataSource.delCart(userId, gid);
    }
}
