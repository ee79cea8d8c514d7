/*
 * Contract for changing a user's password, given the old and new values.
 */
package com.elnetix.app.domain.user;

/**
 * Description:  修改密码
 */

public interface ChangePasswordUserCase {

    void execute(String userId, String oldPwd, String newPwd);
}
