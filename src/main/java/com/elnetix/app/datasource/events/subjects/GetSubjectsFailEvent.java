/*
 * Gives a FailInfo a subjects-list failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSubjectsFailEvent extends AbsFailEvent {

    public GetSubjectsFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
