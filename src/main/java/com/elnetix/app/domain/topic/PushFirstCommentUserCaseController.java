/*
 * Posts content under a topic reply by forwarding the reply id, comment user id, admin id and
 * content, in order, to pushFirstComment. No state is kept.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class PushFirstCommentUserCaseController implements PushFirstCommentUserCase {
    private final DataSource mDataSource;

    public PushFirstCommentUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String topicReplyId, String commentUserId, String adminId, String content) {
        mDataSource.pushFirstComment(topicReplyId, commentUserId, adminId, content);
    }
}
