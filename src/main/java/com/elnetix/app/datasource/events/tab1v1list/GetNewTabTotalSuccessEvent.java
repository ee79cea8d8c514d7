/*
 * Carries one NewTabListWrapper in a final field, which the constructor sets and
 * getNewTabListWrapper returns.
 */
package com.elnetix.app.datasource.events.tab1v1list;

import com.elnetix.app.model.tab1v1list.NewTabListWrapper;

public class GetNewTabTotalSuccessEvent {

    private final NewTabListWrapper mNewTabListWrapper;

    /**
     * Null is accepted without a check and comes back from the getter.
     */
    public GetNewTabTotalSuccessEvent(NewTabListWrapper newTabListWrapper) {
        mNewTabListWrapper = newTabListWrapper;
    }

    public NewTabListWrapper getNewTabListWrapper() {
        return mNewTabListWrapper;
    }
}
