/*
 * Failure counterpart of CorDCollectSuccessEvent; its FailInfo must be non-null, as AbsFailEvent
 * enforces.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class CorDCollectFailEvent extends AbsFailEvent {
    public CorDCollectFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
