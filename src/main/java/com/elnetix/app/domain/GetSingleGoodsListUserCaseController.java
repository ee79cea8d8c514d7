/*
 * Pages through single goods lists via DataSource, keeping the next page number in mCurrentPage;
 * refresh resets it to 1.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetSingleGoodsListUserCaseController implements GetSingleGoodsListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetSingleGoodsListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void refresh(String categoryId, String brandId, String priceOrderId, String quicklyEnterfr) {

        // Reset happens before delegating, so the delegated execute sends page 1 and leaves 2.
        mCurrentPage = 1;
        execute(categoryId, brandId, priceOrderId, quicklyEnterfr);
    }

    @Override
    public void execute(String categoryId, String brandId, String priceOrderId, String quicklyEnterfr) {

        // Page size comes from the constructor and is fixed for this instance.
        mDataSource.getSingleGoodsList(categoryId, brandId, priceOrderId, quicklyEnterfr, mCurrentPage++,
                mItemCountOnePage);
    }
}
