/*
 * Resets a password by forwarding mobile, code, password and rePassword in that order to the data
 * source; it does not compare the two passwords itself.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class ResetPasswordUserCaseController implements ResetPasswordUserCase {

    private final DataSource mDataSource;

    public ResetPasswordUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String mobile, String code, String password,String rePassword) {
        mDataSource.resetPassword(mobile, code, password,rePassword);
    }
}
