/*
 * Pages through the more-sales list. execute asks the data source for the current page and then
 * advances the counter, and refresh rewinds the counter to page 1 before it fetches.
 */
package com.elnetix.app.domain.moresalelist;

import com.elnetix.app.datasource.DataSource;

/**
 * 获取更多特卖集合数据接口实现类
 */
public class GetHotListUserCaseController implements GetHotListUserCase {
    private final DataSource mDataSource;
    private final int mItemCountOnePage;
    private int mCurrentPage;

    public GetHotListUserCaseController(DataSource dataSource, int itemCountOnePage) {
        mDataSource = dataSource;
        mItemCountOnePage = itemCountOnePage;
        mCurrentPage = 1;
    }
    
    @Override
    public void execute() {
        // Post-increment sends the current page and then bumps it. A new controller therefore
        // requests page 1, then 2, then 3.
        mDataSource.getMoreSalesList(mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh() {
        mCurrentPage = 1;
        execute();
    }
}
