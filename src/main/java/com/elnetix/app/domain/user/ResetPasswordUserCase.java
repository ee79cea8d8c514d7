/*
 * Contract for resetting a password with a mobile number, a code and the new password typed twice.
 */
package com.elnetix.app.domain.user;

/**
 *         描述: 重置密码用例
 */
public interface ResetPasswordUserCase {
    void execute(String mobile,String code,String password,String rePassword);
}
