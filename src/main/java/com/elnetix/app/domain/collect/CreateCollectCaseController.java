/*
 * Implements CreateCollectCase by handing user id and group name to ApiDataSource.createCollect;
 * no state is kept, so each call invokes createCollect again.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.api.ApiDataSource;

public class CreateCollectCaseController implements CreateCollectCase {
    private final ApiDataSource mDataSource;

    public CreateCollectCaseController(ApiDataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String groupName) {
        mDataSource.createCollect(userId, groupName);
    }
}
