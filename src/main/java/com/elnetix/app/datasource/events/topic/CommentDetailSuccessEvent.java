/*
 * Carries one TopicCommentDetailWrapper, which the constructor stores and
 * getmTopicCommentDetailWrapper returns.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.model.topic.TopicCommentDetailWrapper;

public class CommentDetailSuccessEvent {

    private final TopicCommentDetailWrapper mTopicCommentDetailWrapper;

    /**
     * The argument is stored unchecked, so a null argument gives a null getter result.
     */
    public CommentDetailSuccessEvent(TopicCommentDetailWrapper data) {
        this.mTopicCommentDetailWrapper = data;
    }

    public TopicCommentDetailWrapper getmTopicCommentDetailWrapper() {
        return mTopicCommentDetailWrapper;
    }
}
