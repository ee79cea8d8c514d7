/*
 * Loads a user's cart by calling the data source's getCart. execute returns nothing, so it gives
 * the caller no result directly.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 获取购物车的具体内容
 */

public class GetCartUserCaseController implements GetCartUserCase {

    private final DataSource mDataSource;

    public GetCartUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId) {
        mDataSource.getCart(userId);
    }
}
