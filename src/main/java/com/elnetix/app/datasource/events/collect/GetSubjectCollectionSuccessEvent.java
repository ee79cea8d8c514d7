/*
 * Success event holding one SubjectCollectWrapper, returned by getCollectSubject; the constructor
 * accepts null since it performs no check.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.model.collect.SubjectCollectWrapper;

public class GetSubjectCollectionSuccessEvent {
    private final SubjectCollectWrapper mdataWrapper;

    public GetSubjectCollectionSuccessEvent(SubjectCollectWrapper dataWrapper) {
        mdataWrapper = dataWrapper;
    }

    public SubjectCollectWrapper getCollectSubject() {
        return mdataWrapper;
    }
}
