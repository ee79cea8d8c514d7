/*
 * Requests ad goods from DataSource one page at a time, keeping the page number between calls;
 * refresh restarts at page 1.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetAdvGoodsDetailUserCaseController implements GetAdvGoodsDetailUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetAdvGoodsDetailUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String advId, String categoryId, String brandId, String priceOrderId, String quicklyEnterfr) {

        // Post-increment sends the current page and then advances it, so successive calls ask for
        // 1, 2, 3 whether or not earlier requests succeed.
        mDataSource.getPubAdvGoods(advId, categoryId, brandId, priceOrderId, quicklyEnterfr, mCurrentPage++,
                mItemCountOnePage);
    }

    @Override
    public void refresh(String advId, String categoryId, String brandId, String priceOrderId, String quicklyEnterfr) {

        mCurrentPage = 1;
        execute(advId, categoryId, brandId, priceOrderId, quicklyEnterfr);
    }
}
