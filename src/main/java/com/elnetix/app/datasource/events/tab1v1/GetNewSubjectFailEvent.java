/*
 * Gives a FailInfo a new-subject failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.tab1v1;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetNewSubjectFailEvent extends AbsFailEvent {

    public GetNewSubjectFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
