/*
 * Implements GetSameGoodsListUserCase by passing the id straight to DataSource.getSameGoodsList,
 * mirroring the match-goods use case but calling a different data source method.
 */
package com.elnetix.app.domain.goodsdetail;

import com.elnetix.app.datasource.DataSource;

public class GetSameGoodsListUserCaseController implements GetSameGoodsListUserCase {

    private final DataSource mDataSource;

    public GetSameGoodsListUserCaseController(final DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String id) {
        mDataSource.getSameGoodsList(id);
    }
}
