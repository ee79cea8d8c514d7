/*
 * Implements GetCollectCase by passing user id, showcontent and rectype unchanged to
 * ApiDataSource.getCollect; the integers are not checked, so any value reaches the data source.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.api.ApiDataSource;

public class GetCollectCaseController implements GetCollectCase {
    private final ApiDataSource mDataSource;

    public GetCollectCaseController(ApiDataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, int showcontent, int rectype) {
        mDataSource.getCollect(userId, showcontent, rectype);
    }
}
