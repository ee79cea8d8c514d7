/*
 * Sends a code by passing the mobile and scene to the data source. The scene is not checked
 * against the two constants, so any int goes through.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class SendTelCodeUserCaseController implements SendTelCodeUserCase {
    private final DataSource mDataSource;

    public SendTelCodeUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String mobile, int scene) {
        mDataSource.sendTelCode(mobile,scene);
    }
}
