/*
 * Contract for updating a user's avatar, given a user id and an avator value.
 */
package com.elnetix.app.domain.user;

public interface UpdateUserAvatarUserCase {

    void execute(String userId,String avator);
}
