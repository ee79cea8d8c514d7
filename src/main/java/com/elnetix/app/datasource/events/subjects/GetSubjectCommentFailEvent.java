/*
 * Gives a FailInfo a subject-comment failure type by passing it to AbsFailEvent; getFailInfo is
 * overridden but only returns the parent's value.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSubjectCommentFailEvent extends AbsFailEvent {

    public GetSubjectCommentFailEvent(FailInfo failInfo) {
        super(failInfo);
    }

    @Override
    public FailInfo getFailInfo() {
        return super.getFailInfo();
    }
}
