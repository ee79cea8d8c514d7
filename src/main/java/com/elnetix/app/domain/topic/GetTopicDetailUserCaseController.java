/*
 * Pages a topic's detail through getTopicDetail, sending the topic id, the user id and a page
 * number that advances on each execute and returns to 1 on refresh.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class GetTopicDetailUserCaseController implements GetTopicDetailUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;
    private final int mItemCountOnePage;

    public GetTopicDetailUserCaseController(DataSource mDataSource, int mItemCountOnePage) {
        this.mDataSource = mDataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute(String topicId,String userId) {
        mDataSource.getTopicDetail(topicId,userId, mCurrentPage++);
    }

    @Override
    public void refresh(String topicId,String userId) {
        // Two executes followed by a refresh request pages 1, 2 and then 1 again.
        mCurrentPage = 1;
        execute(topicId,userId);
    }
}
