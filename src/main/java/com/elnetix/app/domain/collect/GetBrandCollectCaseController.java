/*
 * Implements GetBrandCollectCase by forwarding user id, showcontent and rectype to
 * DataSource.getCollectForAndroid, whereas GetCollectCaseController sends the same arguments to
 * ApiDataSource.getCollect.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.DataSource;

public class GetBrandCollectCaseController implements GetBrandCollectCase {
    private final DataSource mDataSource;

    public GetBrandCollectCaseController(DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, int showcontent, int rectype) {
        mDataSource.getCollectForAndroid(userId, showcontent, rectype);
    }
}
