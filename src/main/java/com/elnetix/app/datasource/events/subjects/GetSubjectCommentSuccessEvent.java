/*
 * Carries a list of SubjectCommentDetail: the constructor keeps the caller's list reference, and
 * the getter hands back that same list.
 */
package com.elnetix.app.datasource.events.subjects;

import com.elnetix.app.model.subject.SubjectCommentDetail;

import java.util.List;

public class GetSubjectCommentSuccessEvent {

    private final List<SubjectCommentDetail> dataWrapperList;

    /**
     * No copy is made, so later changes to the caller's list show through the getter, and a null
     * argument stays null.
     */
    public GetSubjectCommentSuccessEvent(List<SubjectCommentDetail> dataWrapperList) {
        this.dataWrapperList = dataWrapperList;
    }

    public List<SubjectCommentDetail> getDataWrapperList() {
        return dataWrapperList;
    }
}
