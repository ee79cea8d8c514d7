/*
 * Requests a brand's goods list from the data source one page at a time, with the next page number
 * as its only mutable state; refresh rewinds that number to 1 before loading.
 */
package com.elnetix.app.domain.category;

import com.elnetix.app.datasource.DataSource;

public class GetBrandGoodsListUserCaseController implements GetBrandGoodsListUserCase {

    private final DataSource mDataSource;

    private final int mItemCountOnePage;
    /**
     * 当前页注意是从1开始的
     */
    private int mCurrentPage;

    public GetBrandGoodsListUserCaseController(final DataSource dataSource, final int mItemCountOnePage) {

        this.mDataSource = dataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
    }


    @Override
    public void execute(String categoryId, String brandId, String goodsSearchS) {
        // Post-increment sends the current page and then advances it, even if the call throws, so
        // successive calls ask for pages 1, 2, 3.
        mDataSource.getBrandGoodsList(categoryId, brandId, goodsSearchS, mCurrentPage++,
                mItemCountOnePage);
    }

    @Override
    public void refresh(String categoryId, String brandId, String goodsSearchS) {
        // The filters are not stored, so changing them without refresh would continue from the old
        // page count.
        mCurrentPage = 1;
        execute(categoryId,brandId, goodsSearchS);
    }
}
