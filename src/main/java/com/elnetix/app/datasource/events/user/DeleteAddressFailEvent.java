/*
 * Fail event for deleting an address, holding the FailInfo passed to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class DeleteAddressFailEvent extends AbsFailEvent {

    public DeleteAddressFailEvent(FailInfo failInfo) {
        super(failInfo);
    }

    @Override
    public FailInfo getFailInfo() {
        return super.getFailInfo();
    }
}
