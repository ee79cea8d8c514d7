/*
 * Loads the discount list from the data source page by page; the page counter starts at 1, execute
 * sends it and then advances it, so calls ask for pages 1, 2, 3, and refresh resets it to 1 before
 * calling execute.
 */
package com.elnetix.app.domain.discountlist;

import com.elnetix.app.datasource.DataSource;

public class GetDiscountListCaseController implements GetDiscountListCase {
    private final DataSource mDataSource;


    private final int mItemCountOnePage;
    /**
     * 当前页注意是从1开始的
     */
    private int mCurrentPage;

    public GetDiscountListCaseController(final DataSource dataSource, final int mItemCountOnePage) {

        this.mDataSource = dataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute() {
        mDataSource.getDiscountList(mCurrentPage++,mItemCountOnePage);
    }

    @Override
    public void refresh() {
        mCurrentPage = 1;
        execute();
    }
}
