/*
 * Wraps a non-null FailInfo through AbsFailEvent; a null argument makes construction throw
 * IllegalArgumentException.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetCollectListFailEvent extends AbsFailEvent {
    public GetCollectListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
