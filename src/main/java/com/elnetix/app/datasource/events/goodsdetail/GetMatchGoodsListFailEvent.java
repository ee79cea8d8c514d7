/*
 * Failure event with only a constructor; AbsFailEvent holds the FailInfo and throws if it is null.
 */
package com.elnetix.app.datasource.events.goodsdetail;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetMatchGoodsListFailEvent extends AbsFailEvent {
    public GetMatchGoodsListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }

}
