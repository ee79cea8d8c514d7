/*
 * Implements GetMatchGoodsListUserCase by passing the id straight to DataSource.getMatchGoodsList;
 * it holds only the injected data source.
 */
package com.elnetix.app.domain.goodsdetail;

import com.elnetix.app.datasource.DataSource;

public class GetMatchGoodsListUserCaseController implements GetMatchGoodsListUserCase {

    private final DataSource mDataSource;

    public GetMatchGoodsListUserCaseController(final DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String id) {
        mDataSource.getMatchGoodsList(id);
    }
}
