/*
 * Gives a FailInfo a quick-list failure type, and the constructor passes it unchanged to
 * AbsFailEvent.
 */
package com.elnetix.app.datasource.events.quickiconlist;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class QuickListFailEvent extends AbsFailEvent {

    public QuickListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
