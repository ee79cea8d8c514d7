/*
 * Gives a FailInfo a search-goods failure type, and its constructor only forwards it to
 * AbsFailEvent.
 */
package com.elnetix.app.datasource.events.search;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSearchGoodsFailEvent extends AbsFailEvent {

    public GetSearchGoodsFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
