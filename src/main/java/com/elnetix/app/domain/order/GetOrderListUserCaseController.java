/*
 * Pages through a user's orders of one type. The page counter persists across calls, so execute
 * loads the next page and refresh restarts from page 1.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 订单列表
 */

public class GetOrderListUserCaseController implements GetOrderListUserCase {
    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetOrderListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void refresh(String userId, String type) {
        mCurrentPage = 1;
        execute(userId, type);
    }

    @Override
    public void execute(String userId, String type) {
        // The counter is not tied to userId or type. Switching either without calling refresh
        // continues from the old page number.
        mDataSource.getOrderList(userId, type, mCurrentPage++, mItemCountOnePage);
    }
}
