/*
 * Contract for adding a user's address: receiver details, two address parts, an identity id and
 * two images.
 */
package com.elnetix.app.domain.user;

/**
 * Description:     添加地址
 */

public interface AddUserAddressUserCase {
    void execute(String userId, String receiverName, String receiverMobile,
                 String simpleAddress, String detailAddress, String identityId,
                 String frontImage, String backImage);
}
