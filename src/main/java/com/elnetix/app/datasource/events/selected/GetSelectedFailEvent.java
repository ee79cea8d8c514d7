/*
 * Gives a FailInfo a selected-content failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.selected;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSelectedFailEvent extends AbsFailEvent {

    public GetSelectedFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
