/*
 * View contract for subject comments: showing a list of comment details, confirming a posted
 * comment, or showing a failure message as plain text.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.subject.SubjectCommentDetail;

import java.util.List;

public interface SubjectCommentView extends MVPView {

    void showSubjectComment(List<SubjectCommentDetail> commentList);
    void showCommentSuccess( );
    void showFail(String msg);
}
