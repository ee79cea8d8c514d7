/*
 * Carries one SubjectsWrapper that is checked for null in the constructor, so getSubjectsWrapper
 * never returns null.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.model.subject.SubjectsWrapper;

public class GetSubjectsSuccessEvent {

    private final SubjectsWrapper mSubjectsWrapper;

    public GetSubjectsSuccessEvent(SubjectsWrapper subjectsWrapper) {
        // Rejects null with IllegalArgumentException before the final field is assigned.
        if (subjectsWrapper == null) {
            throw new IllegalArgumentException("subjects wrapper is null");
        }
        this.mSubjectsWrapper = subjectsWrapper;
    }

    public SubjectsWrapper getSubjectsWrapper() {
        return mSubjectsWrapper;
    }
}
