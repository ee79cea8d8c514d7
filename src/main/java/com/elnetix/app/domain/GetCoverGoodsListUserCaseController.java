/*
 * Fetches cover goods through DataSource in pages, holding the page counter between calls; refresh
 * restarts it at 1.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetCoverGoodsListUserCaseController implements GetCoverGoodsListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetCoverGoodsListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String coverId, String userId, String quicklyEnterfr) {

        // Passes the page before incrementing: construction then three executes sends 1, 2, 3 and
        // leaves 4.
        mDataSource.getCoverGoodsList(coverId, userId, quicklyEnterfr, mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String coverId, String userId, String quicklyEnterfr) {

        // Reset comes first so the following execute sends page 1.
        mCurrentPage = 1;
        execute(coverId, userId, quicklyEnterfr);
    }
}
