/*
 * Carries one QuickIconListWrapper in a final field that the constructor sets and the getter
 * returns.
 */
package com.elnetix.app.datasource.events.quickiconlist;

import com.elnetix.app.model.quickiconlist.QuickIconListWrapper;

public class QuickListSuccessEvent {

    private final QuickIconListWrapper mQuickIconListWrapper;

    /**
     * There is no null check, so a null argument is stored and later returned as null.
     */
    public QuickListSuccessEvent(QuickIconListWrapper quickIconListWrapper) {
        this.mQuickIconListWrapper = quickIconListWrapper;
    }

    public QuickIconListWrapper getQuickIconListWrapper() {
        return mQuickIconListWrapper;
    }
}
