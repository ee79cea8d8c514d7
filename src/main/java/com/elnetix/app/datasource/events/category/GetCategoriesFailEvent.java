/*
 * Hands its FailInfo straight to AbsFailEvent, so constructing it with null throws
 * IllegalArgumentException.
 */
package com.elnetix.app.datasource.events.category;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetCategoriesFailEvent extends AbsFailEvent {
    public GetCategoriesFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
