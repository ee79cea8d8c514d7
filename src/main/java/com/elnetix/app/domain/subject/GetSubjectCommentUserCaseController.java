/*
 * Loads comments for a subject and user through the data source, asking for page 1 with a
 * page-size argument of 100.
 */
package com.elnetix.app.domain.subject;

import com.elnetix.app.datasource.DataSource;

public class GetSubjectCommentUserCaseController implements GetSubjectCommentUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;

    public GetSubjectCommentUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute(String subjectId,String userId) {
        // mCurrentPage is never advanced here, so execute and refresh send identical requests.
        mDataSource.getSubjectComment(subjectId,userId,mCurrentPage,100);
    }

    @Override
    public void refresh(String subjectId,String userId) {
        mCurrentPage = 1;
        execute(subjectId,userId);
    }
}
