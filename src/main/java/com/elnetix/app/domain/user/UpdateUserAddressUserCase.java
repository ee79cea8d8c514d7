package com.elnetix.app.domain.user;

/**
 * Description:     修改地址
 */

public interface UpdateUserAddressUserCase {
    /**
     * Updates the address recordId of userId; defaultFlag marks it as the default address.
     */
    void execute(String recordId, String userId, String receiverName, String receiverMobile,
                 String simpleAddress, String detailAddress, String identityId,
                 String frontImage, String backImage, String defaultFlag);
}
