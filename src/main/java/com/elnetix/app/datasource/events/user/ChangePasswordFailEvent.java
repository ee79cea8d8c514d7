/*
 * Fail event for a password change; it only hands the given FailInfo to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class ChangePasswordFailEvent extends AbsFailEvent {

    public ChangePasswordFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
