/*
 * Implements CollectChangeNameCase by forwarding user id, group id and group name, in that order,
 * to the ApiDataSource updateCollect call, keeping no state.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.api.ApiDataSource;

public class CollectChangeNameCaseController implements CollectChangeNameCase {
    private final ApiDataSource mDataSource;

    public CollectChangeNameCaseController(ApiDataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, String groupId, String groupName) {
        mDataSource.updateCollect(userId, groupId, groupName);
    }
}
