/*
 * Pages through good goods via DataSource with a fixed page size of 10, unlike the other
 * controllers here.
 */
package com.elnetix.app.domain;

import com.elnetix.app.datasource.DataSource;

public class GetGoodGoodsUserCaseController implements GetGoodGoodsUserCase {

    private final DataSource mDataSource;
    private int mCurrentPage;

    public GetGoodGoodsUserCaseController(DataSource dataSource) {
        mDataSource = dataSource;
        mCurrentPage = 1;
    }

    @Override
    public void execute() {

        // Page 1 on the first call, then 2, 3 and onward until refresh.
        mDataSource.getGoodGoodsList(mCurrentPage++, 10);
    }

    @Override
    public void refresh() {

        mCurrentPage = 1;
        execute();
    }
}
