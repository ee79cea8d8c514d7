/*
 * Fail event for fetching remind counts, passing its FailInfo to AbsFailEvent unchanged.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetRemindNumFailEvent extends AbsFailEvent {

    public GetRemindNumFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
