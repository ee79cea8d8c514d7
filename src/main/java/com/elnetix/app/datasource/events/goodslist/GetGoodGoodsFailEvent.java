/*
 * Failure holder that passes its FailInfo to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetGoodGoodsFailEvent extends AbsFailEvent {
    public GetGoodGoodsFailEvent(FailInfo mFailInfo) {
        super(mFailInfo);
    }

    /**
     * Only delegates to the base getter, so callers get exactly what AbsFailEvent returns.
     */
    @Override
    public FailInfo getFailInfo() {
        return super.getFailInfo();
    }
}
