/*
 * Registers a user by forwarding the four registration values to the data source.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class RegisterUserCaseController implements RegisterUserCase {

    private final DataSource mDataSource;

    public RegisterUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String mobile, String password, String name, String code) {
        // The data source takes the code before the name, so the last two arguments swap places
        // here; keep that order if either signature changes.
        mDataSource.registerWithMobile(mobile,password,code,name);
    }


}
