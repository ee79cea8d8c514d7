/*
 * Failure holder that passes its FailInfo to AbsFailEvent and adds nothing of its own.
 */
package com.elnetix.app.datasource.events.moresalelist;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class MoreSaleListFailEvent extends AbsFailEvent{
    public MoreSaleListFailEvent(FailInfo mFailInfo) {
        super(mFailInfo);
    }
}
