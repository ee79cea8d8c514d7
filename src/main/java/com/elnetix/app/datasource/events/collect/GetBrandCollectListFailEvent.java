/*
 * Failure event whose FailInfo is checked for null by AbsFailEvent before it is stored and
 * exposed.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetBrandCollectListFailEvent extends AbsFailEvent {
    public GetBrandCollectListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
