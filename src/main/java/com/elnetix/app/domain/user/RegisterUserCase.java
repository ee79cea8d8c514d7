/*
 * Contract for registering with a mobile number, password, name and code.
 */
package com.elnetix.app.domain.user;

/**
 *         描述: 注册
 */
public interface RegisterUserCase {

    void execute(String mobile, String password, String name, String code);
}
