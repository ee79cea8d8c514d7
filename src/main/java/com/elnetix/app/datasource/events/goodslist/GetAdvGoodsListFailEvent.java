/*
 * Failure holder that passes its FailInfo straight to AbsFailEvent and adds no state or behavior
 * of its own.
 */
package com.elnetix.app.datasource.events.goodslist;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetAdvGoodsListFailEvent extends AbsFailEvent {
    public GetAdvGoodsListFailEvent(FailInfo mFailInfo) {
        super(mFailInfo);
    }
}
