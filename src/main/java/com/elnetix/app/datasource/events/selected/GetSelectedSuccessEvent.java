/*
 * Carries one SelectedWrapper, which is fixed at construction and returned by getSelectedWrapper.
 */
package com.elnetix.app.datasource.events.selected;

import com.elnetix.app.model.selected.SelectedWrapper;

public class GetSelectedSuccessEvent {

    private final SelectedWrapper mSelectedWrapper;

    /**
     * Null is not rejected here and passes straight through to the getter.
     */
    public GetSelectedSuccessEvent(SelectedWrapper selectedWrapper) {
        mSelectedWrapper = selectedWrapper;
    }

    public SelectedWrapper getSelectedWrapper() {
        return mSelectedWrapper;
    }
}
