/*
 * Gives a FailInfo a subject-detail failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSubjectDetailFailEvent extends AbsFailEvent {

    public GetSubjectDetailFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
