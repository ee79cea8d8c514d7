/*
 * Deletes an address by passing id and btn, in that order and unchanged, to the data source given
 * at construction; nothing is validated here.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class DeleteAddressUserCaseController implements DeleteAddressUserCase {
    private final DataSource mDataSource;

    public DeleteAddressUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void executeDelete(String id, String btn) {
        mDataSource.deleteUserAddress(id,btn);
    }
}
