/*
 * Handles a zan click by passing the topic, reply, comment user and user ids straight to the data
 * source's clickZan. No state is kept.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class ClickZanUserCaseController implements ClickZanUserCase{
    private final DataSource mDataSource;


    public ClickZanUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }



    @Override
    public void execute(String topicId,String topicReplyId,String commentUserId,String userId) {
        mDataSource.clickZan(topicId, topicReplyId,commentUserId, userId);
    }
}
