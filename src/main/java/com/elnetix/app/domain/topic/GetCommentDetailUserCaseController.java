/*
 * Pages a comment's detail. Execute sends the reply id, user id and current page to
 * getCommentDetail, then advances the page. No page size is passed.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class GetCommentDetailUserCaseController implements GetCommentDetailUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;

    public GetCommentDetailUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute(String topicReplyId,String userId) {
        mDataSource.getCommentDetail(topicReplyId, userId, mCurrentPage++);
    }

    @Override
    public void refresh(String topicReplyId,String userId) {
        // Resetting first makes the request ask for page 1 again.
        mCurrentPage = 1;
        execute(topicReplyId,userId);
    }
}
