/*
 * Fail event for updating an address, forwarding its FailInfo to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class UpdateAddressFailEvent extends AbsFailEvent {

    public UpdateAddressFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
