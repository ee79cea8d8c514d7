/*
 * Failure event that forwards its FailInfo to AbsFailEvent, which throws IllegalArgumentException
 * when it is null.
 */
package com.elnetix.app.datasource.events.discountlist;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetDiscountListFailEvent extends AbsFailEvent {

    public GetDiscountListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
