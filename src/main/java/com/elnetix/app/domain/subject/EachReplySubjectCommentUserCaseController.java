/*
 * Forwards all six reply values, in the same order, to the data source's eachReplySubjectComment.
 * It keeps no state, so one instance can serve repeated replies.
 */
package com.elnetix.app.domain.subject;

import com.elnetix.app.datasource.DataSource;

public class EachReplySubjectCommentUserCaseController implements EachReplySubjectCommentUserCase {
    private final DataSource mDataSource;

    public EachReplySubjectCommentUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String topicId, String objId, String adminId,String userId,String message,String eachUserName) {
        mDataSource.eachReplySubjectComment(topicId,objId, adminId,userId,message,eachUserName);
    }
}
