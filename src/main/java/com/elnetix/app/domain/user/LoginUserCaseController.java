/*
 * Logs in by forwarding both arguments to the data source. The interface calls the first one name,
 * while this class calls it mobile.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class LoginUserCaseController implements LoginUserCase {

    private final DataSource mDataSource;

    public LoginUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String mobile, String password) {
        mDataSource.login(mobile, password);
    }

}
