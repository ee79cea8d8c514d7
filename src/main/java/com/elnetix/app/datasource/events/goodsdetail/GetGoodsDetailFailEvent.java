/*
 * Failure event for the goods detail, relying on AbsFailEvent to refuse a null FailInfo.
 */
package com.elnetix.app.datasource.events.goodsdetail;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetGoodsDetailFailEvent extends AbsFailEvent {
    public GetGoodsDetailFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
