/*
 * Carries one SubjectDetail that the constructor requires to be non-null, so getSubjectDetail
 * never returns null.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.model.subject.SubjectDetail;

public class GetSubjectDetailSuccessEvent {

    private final SubjectDetail mSubjectDetail;

    public GetSubjectDetailSuccessEvent(SubjectDetail subjectDetail) {
        // Fails fast with IllegalArgumentException instead of storing null in the final field.
        if (subjectDetail == null) {
            throw new IllegalArgumentException("subject detail is null");
        }
        this.mSubjectDetail = subjectDetail;
    }

    public SubjectDetail getSubjectDetail() {
        return mSubjectDetail;
    }
}
