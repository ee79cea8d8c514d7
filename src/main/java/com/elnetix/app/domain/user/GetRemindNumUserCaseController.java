/*
 * Fetches the user's reminder count by forwarding the user id to the data source; nothing is
 * returned through this call.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class GetRemindNumUserCaseController implements GetRemindNumUserCase {

    private final DataSource mDataSource;

    public GetRemindNumUserCaseController(DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId) {
        mDataSource.getRemindNum(userId);
    }
}
