/*
 * Carries the registered User reference, set once in the constructor and never replaced.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.User;

/**
 * 用户注册成功事件
 */
public class RegisterSuccessEvent {
    private final User mUser;

    public RegisterSuccessEvent(User user) {
        mUser = user;
    }

    public User getUser() {
        return mUser;
    }
}
