/*
 * Carries one NewSubjectWrapper, which is set once in the constructor and read through
 * getmNewSubjectWrapper.
 */
package com.elnetix.app.datasource.events.tab1v1;

import com.elnetix.app.model.tab1v1.NewSubjectWrapper;

public class GetNewSubjectSuccessEvent {

    private final NewSubjectWrapper mNewSubjectWrapper;

    /**
     * There is no null check, so null is stored and returned as is.
     */
    public GetNewSubjectSuccessEvent(NewSubjectWrapper newSubjectWrapper) {
        this.mNewSubjectWrapper = newSubjectWrapper;
    }

    public NewSubjectWrapper getmNewSubjectWrapper() {
        return mNewSubjectWrapper;
    }
}
