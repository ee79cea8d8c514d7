/*
 * Fetches discount goods for an id from DataSource in pages, keeping the page count across calls.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetDiscountGoodsListUserCaseController implements GetDiscountGoodsListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetDiscountGoodsListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String id) {

        // The current page goes out, then advances; refresh sets it to 1 first, so it always sends
        // page 1.
        mDataSource.getDiscountGoods(id, mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String id) {

        mCurrentPage = 1;
        execute(id);
    }
}
