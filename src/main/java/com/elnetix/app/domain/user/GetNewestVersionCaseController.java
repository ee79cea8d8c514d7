/*
 * Looks up the newest version by passing the app id straight to the data source; the call returns
 * nothing to the caller.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class GetNewestVersionCaseController implements GetNewestVersionCase {
    private final DataSource mDataSource;

    public GetNewestVersionCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String appId) {
        mDataSource.getNewestVersion(appId);
    }
}
