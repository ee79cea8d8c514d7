/*
 * Pages through quick-access icons for a location. execute asks the data source for the current
 * page and then advances the counter, and refresh resets the counter to 1 first.
 */
package com.elnetix.app.domain.quickiconlist;

import com.elnetix.app.datasource.DataSource;

/**
 * 快捷图标列表
 */

public class QuickIconListUserCaseController implements QuickIconListUserCase {

    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public QuickIconListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String location) {
        // For example, a refresh followed by two executes requests pages 1, 2 and 3. The counter
        // ignores any change of location.
        mDataSource.getQuickIconList(location, mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String location) {
        mCurrentPage = 1;
        execute(location);
    }
}
