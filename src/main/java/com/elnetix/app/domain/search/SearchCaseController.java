/*
 * Pages a filtered product search. Each execute forwards all six criteria, the current page and
 * the fixed page size to searchForFindView, then advances the page. Refresh restarts from page 1.
 */
package com.elnetix.app.domain.search;

import com.elnetix.app.datasource.DataSource;

public class SearchCaseController implements SearchCase{
    private final DataSource mDataSource;
    private int mCurrentPage;
    private final int mItemCountOnePage;

    public SearchCaseController(DataSource mDataSource, int mItemCountOnePage) {
        this.mDataSource = mDataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute(String productName, int flag, String chooseid, String priceRange, String searchType, String kind) {
        mDataSource.searchForFindView(productName,flag,chooseid,priceRange,searchType,mCurrentPage++,mItemCountOnePage,kind);
    }

    @Override
    public void refresh(String productName, int flag, String chooseid, String priceRange, String searchType, String kind) {
        // The reset comes before delegating, so the request carries page 1 and the counter is left
        // at 2.
        mCurrentPage = 1;
        execute( productName,  flag,  chooseid,  priceRange,  searchType, kind);
    }
}
