/*
 * Changes a password by handing the user id, old password and new password straight to the data
 * source; nothing is checked here and nothing is returned.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class ChangePasswordUserCaseController implements ChangePasswordUserCase {

    private final DataSource mDataSource;

    public ChangePasswordUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String userId, String oldPwd, String newPwd) {
        mDataSource.changePassword(userId, oldPwd, newPwd);
    }
}
