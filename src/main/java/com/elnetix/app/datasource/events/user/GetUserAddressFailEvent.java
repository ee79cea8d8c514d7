/*
 * Fail event for loading user addresses, forwarding its FailInfo to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetUserAddressFailEvent extends AbsFailEvent {

    public GetUserAddressFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
