/*
 * Carries the User from a successful save; the field is final, so it never changes.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.User;

/**
 * 保存用户信息成功事件
 */
public class SaveUserInfoSuccessEvent {
    private final User mUser;

    public SaveUserInfoSuccessEvent(User user) {
        mUser = user;
    }

    public User getUser() {
        return mUser;
    }
}
