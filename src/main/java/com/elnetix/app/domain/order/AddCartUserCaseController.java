/*
 * Forwards an add-to-cart request to the injected data source with all seven arguments unchanged
 * and in the same order. It keeps no state of its own.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

public class AddCartUserCaseController implements AddCartUserCase {
    private final DataSource mDataSource;

    public AddCartUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String goodsId, String count, String color, String size, String type, String fr) {
        mDataSource.addCart(userId, goodsId, count, color, size, type, fr);
    }

}
