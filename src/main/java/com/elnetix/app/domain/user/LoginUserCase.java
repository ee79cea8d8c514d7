/*
 * Contract for logging in with a name and a password.
 */
package com.elnetix.app.domain.user;

/**
 *         描述: 登录用例
 */
public interface LoginUserCase {
    void execute(String name, String password);

}
