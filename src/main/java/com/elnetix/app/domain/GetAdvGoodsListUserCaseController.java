/*
 * Pages through ad goods lists of one type via DataSource, with refresh resetting to page 1.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetAdvGoodsListUserCaseController implements GetAdvGoodsListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetAdvGoodsListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String type) {

        // Sends mCurrentPage, then increments it; after refresh the call sends 1 and leaves the
        // counter at 2.
        mDataSource.getPubAdvGoodsList(type, mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String type) {

        mCurrentPage = 1;
        execute(type);
    }
}
