/*
 * Failure event built on AbsFailEvent; passing a null FailInfo throws IllegalArgumentException
 * before any field is set.
 */
package com.elnetix.app.datasource.events.goodsdetail;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSameGoodsListFailEvent extends AbsFailEvent {

    public GetSameGoodsListFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
