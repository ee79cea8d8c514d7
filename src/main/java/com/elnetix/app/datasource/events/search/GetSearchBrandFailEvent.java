/*
 * Gives a FailInfo a search-brand failure type, and its constructor only forwards it to
 * AbsFailEvent.
 */
package com.elnetix.app.datasource.events.search;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetSearchBrandFailEvent extends AbsFailEvent {

    public GetSearchBrandFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
