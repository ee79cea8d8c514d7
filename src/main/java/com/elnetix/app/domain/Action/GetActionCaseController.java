/*
 * Implements GetActionCase by forwarding execute to the data source's getBootAdvertising call; it
 * keeps no state, so each execute calls it once more.
 */
package com.elnetix.app.domain.Action;

import com.elnetix.app.datasource.DataSource;

public class GetActionCaseController implements GetActionCase {

    private final DataSource mDataSource;

    public GetActionCaseController(final DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute() {
        mDataSource.getBootAdvertising();
    }
}
