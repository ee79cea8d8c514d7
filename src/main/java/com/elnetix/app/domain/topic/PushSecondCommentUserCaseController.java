/*
 * Sends a reply by passing the topic id, reply id, comment user, admin, reply user and content
 * unchanged to the data source's pushSecondComment. The controller stores only that data source.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class PushSecondCommentUserCaseController implements PushSecondCommentUserCase{

    private final DataSource mDataSource;

    public PushSecondCommentUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String topicId, String topicReplyId,String commentUserId, String adminId, String replyUserId, String content) {
        mDataSource.pushSecondComment(topicId, topicReplyId,commentUserId, adminId, replyUserId, content);
    }
}
