/*
 * Updates a user's avatar by forwarding both arguments unchanged to the data source.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class UpdateUserAvatarUserCaseController implements UpdateUserAvatarUserCase {

    private final DataSource mDataSource;

    public UpdateUserAvatarUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String mobile,String avator) {
        // The first argument is declared userId in the interface but named mobile here; it is
        // forwarded as is.
        mDataSource.updateUesrAvatar(mobile,avator);
    }
}
