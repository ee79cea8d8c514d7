/*
 * Implements the add-address use case by passing all eight arguments, unchanged and in the same
 * order, to the data source supplied at construction. It checks nothing itself and returns nothing
 * to the caller.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class AddUserAddressUserCaseController implements AddUserAddressUserCase {

    /**
     * Set once by the constructor and never reassigned; every call goes through it.
     */
    private final DataSource mDataSource;

    public AddUserAddressUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String userId, String receiverName, String receiverMobile, String simpleAddress, String detailAddress, String identityId, String frontImage, String backImage) {
        mDataSource.addUserAddress(userId, receiverName, receiverMobile, simpleAddress, detailAddress, identityId, frontImage, backImage);
    }
}
