/*
 * Calls DataSource.getSelected page by page for a user id; refresh restarts at page 1.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetSelectedUserCaseController implements GetSelectedUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetSelectedUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String userId) {

        // The post-increment sends the current page and readies the next one for the following
        // execute.
        mDataSource.getSelected(userId, mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String userId) {

        mCurrentPage = 1;
        execute(userId);
    }
}
