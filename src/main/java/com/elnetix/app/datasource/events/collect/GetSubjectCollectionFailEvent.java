/*
 * Failure event with no fields of its own; AbsFailEvent stores its FailInfo and rejects null.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSubjectCollectionFailEvent extends AbsFailEvent {
    public GetSubjectCollectionFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
