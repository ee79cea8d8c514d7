/*
 * Contract for loading the list of addresses stored for a user.
 */
package com.elnetix.app.domain.user;

public interface GetUserAddressListUserCase {

    void execute(String userId);
}
