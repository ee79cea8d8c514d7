/*
 * Sends device info by forwarding the user id and jPushId to the data source, with a fixed value
 * inserted between them.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class SendDeviceInfoUserCaseController implements SendDeviceInfoUserCase {

    private final DataSource mDataSource;

    public SendDeviceInfoUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String userId,String jPushId) {
        // The middle argument is always the fixed string "2"; callers supply only the user id and
        // jPushId.
        mDataSource.sendDeviceInfo(userId,"2",jPushId);
    }
}
