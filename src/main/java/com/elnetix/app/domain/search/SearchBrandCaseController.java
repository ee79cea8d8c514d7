/*
 * Pages brand searches by product name, with a page counter that advances on each execute and
 * resets on refresh.
 */
package com.elnetix.app.domain.search;

import com.elnetix.app.datasource.DataSource;

public class SearchBrandCaseController implements SearchBrandCase{
    private final DataSource mDataSource;
    private int mCurrentPage;
    private final int mItemCountOnePage;

    public SearchBrandCaseController(DataSource mDataSource, int mItemCountOnePage) {
        this.mDataSource = mDataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute(String productName) {
        // The post-increment sends the current page and then advances it, so successive calls
        // request pages 1, 2 and 3 in turn.
        mDataSource.searchBrand(productName,mCurrentPage++,mItemCountOnePage);
    }

    @Override
    public void refresh(String productName) {
        mCurrentPage = 1;
        execute(productName);
    }
}
