/*
 * Success event for login carrying the User given at construction, returned by getUser.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.User;

public class LoginSuccessEvent {

    private final User mUser;

    public LoginSuccessEvent(User user) {
        mUser = user;
    }

    public User getUser() {
        return mUser;
    }
}
