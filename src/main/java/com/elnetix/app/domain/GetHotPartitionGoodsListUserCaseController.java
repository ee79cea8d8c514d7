/*
 * Loads hot partition goods from DataSource one page at a time, with the page counter kept in this
 * instance and shared by every filter set passed in.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetHotPartitionGoodsListUserCaseController implements
        GetHotPartitionGoodsListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetHotPartitionGoodsListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String type, String categoryId, String brandId, String priceOrderId,
                        String quicklyEnterfr) {

        // Sends the page then increments it; switching type or filters without calling refresh
        // keeps counting, e.g. page 3 for a new type.
        mDataSource.getHotPartitionGoodsList(type, categoryId, brandId, priceOrderId, quicklyEnterfr,
                mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String type, String categoryId, String brandId, String priceOrderId,
                        String quicklyEnterfr) {

        mCurrentPage = 1;
        execute(type, categoryId, brandId, priceOrderId, quicklyEnterfr);
    }
}
