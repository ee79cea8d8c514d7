/*
 * Loads brand sale goods from DataSource page by page, remembering the next page in mCurrentPage;
 * refresh resets it to 1 before loading.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetBrandSaleGoodsListUserCaseController implements GetBrandSaleGoodsListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetBrandSaleGoodsListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String categoryId, String brandId, String priceOrderId, String quicklyEnterfr) {

        // The page passed is read before the increment, e.g. the third execute after construction
        // sends page 3 with size mItemCountOnePage.
        mDataSource.getBrandSaleGoodsList(categoryId, brandId, priceOrderId, quicklyEnterfr, mCurrentPage++,
                mItemCountOnePage);
    }

    @Override
    public void refresh(String categoryId, String brandId, String priceOrderId, String quicklyEnterfr) {

        mCurrentPage = 1;
        execute(categoryId, brandId, priceOrderId, quicklyEnterfr);
    }
}
