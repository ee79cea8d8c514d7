/*
 * Gives a FailInfo a failure type for the subject image goods list by forwarding it to
 * AbsFailEvent.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSubjectImageGoodsListFailEvent extends AbsFailEvent {
    public GetSubjectImageGoodsListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
