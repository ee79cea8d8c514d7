/*
 * Fail event for login, passing its FailInfo to the AbsFailEvent constructor.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class LoginFailEvent extends AbsFailEvent {

    public LoginFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
