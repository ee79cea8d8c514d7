/*
 * Posts a subject comment by forwarding the object id, user id and message unchanged to the data
 * source's putSubjectComment, holding no other state.
 */
package com.elnetix.app.domain.subject;

import com.elnetix.app.datasource.DataSource;

public class PutSubjectCommentUserCaseController implements PutSubjectCommentUserCase {
    private final DataSource mDataSource;

    public PutSubjectCommentUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }



    @Override
    public void execute(String objId, String userId, String message) {
        mDataSource.putSubjectComment(objId,userId,message);
    }
}
