/*
 * Updates a stored address by passing the record id, user id, receiver details, address parts,
 * identity id, both images and the default flag to the data source in the same order.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class UpdateUserAddressUserCaseController implements UpdateUserAddressUserCase {

    private final DataSource mDataSource;

    public UpdateUserAddressUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }


    @Override
    public void execute(String recordId, String userId, String receiverName, String receiverMobile, String simpleAddress, String detailAddress, String identityId, String frontImage, String backImage, String defaultFlag) {
     // All ten arguments are Strings, so a swapped pair would still compile; keep the order
     // matched to the data source.
     mDataSource.updateUserAddress(recordId,userId, receiverName,receiverMobile, simpleAddress, detailAddress, identityId, frontImage, backImage, defaultFlag);

    }
}
