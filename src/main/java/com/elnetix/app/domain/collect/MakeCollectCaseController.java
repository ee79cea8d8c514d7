/*
 * Implements MakeCollectCase by passing all six arguments, in the same order, to
 * DataSource.makeCollect; that order matters because type and changeCollectGroup are both ints and
 * would still compile if swapped.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.DataSource;

public class MakeCollectCaseController implements MakeCollectCase {
    private final DataSource mDataSource;

    public MakeCollectCaseController(DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String goodsId, int type, String gcid, int changeCollectGroup, String attention) {
        mDataSource.makeCollect(userId, goodsId, type, gcid, changeCollectGroup, attention);
    }
}
