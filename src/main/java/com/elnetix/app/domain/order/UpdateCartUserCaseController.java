/*
 * Changes a cart item's count by forwarding the user id, the item id and the int number to the
 * data source's updateCartCount, with no range check.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 修改购物车数据
 */

public class UpdateCartUserCaseController implements UpdateCartUserCase {

    private final DataSource mDataSource;

    public UpdateCartUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userid, String gid, int number) {
        mDataSource.updateCartCount(userid, gid, number);
    }
}
