/*
 * Implements CollectDeleteCase by passing user id and group id unchanged to
 * ApiDataSource.deleteCollect; it holds only that data source reference and returns nothing.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.api.ApiDataSource;

public class CollectDeleteCaseController implements CollectDeleteCase {
    private final ApiDataSource mDataSource;

    public CollectDeleteCaseController(ApiDataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String groupId) {
        mDataSource.deleteCollect(userId, groupId);
    }
}
