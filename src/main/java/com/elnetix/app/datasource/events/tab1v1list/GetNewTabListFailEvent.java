/*
 * Gives a FailInfo a new-tab-list failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.tab1v1list;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetNewTabListFailEvent extends AbsFailEvent {

    public GetNewTabListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
