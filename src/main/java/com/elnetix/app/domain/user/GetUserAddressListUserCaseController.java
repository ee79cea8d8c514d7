/*
 * Loads a user's address list by passing the user id to the data source held since construction;
 * the call itself returns nothing.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class GetUserAddressListUserCaseController implements GetUserAddressListUserCase {


    private final DataSource mDataSource;

    public GetUserAddressListUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String userId) {
        mDataSource.getUserAddress(userId);
    }
}
