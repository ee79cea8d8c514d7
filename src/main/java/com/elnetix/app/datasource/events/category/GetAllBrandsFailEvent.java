/*
 * Failure event that only forwards its FailInfo to AbsFailEvent, so null throws
 * IllegalArgumentException.
 */
package com.elnetix.app.datasource.events.category;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetAllBrandsFailEvent extends AbsFailEvent {
    public GetAllBrandsFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
