/*
 * Gives a FailInfo a hot-keyword failure type by passing it unchanged to the AbsFailEvent
 * constructor.
 */
package com.elnetix.app.datasource.events.search;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetHotKeyWordFailEvent extends AbsFailEvent {
    public GetHotKeyWordFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
