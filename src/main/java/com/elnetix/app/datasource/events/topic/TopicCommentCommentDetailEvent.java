/*
 * Carries one TopicCommentCommentDetail, which is set once in the constructor and returned by
 * getmTopicCommentCommentDetail.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.model.topic.TopicCommentCommentDetail;

public class TopicCommentCommentDetailEvent {
    private final TopicCommentCommentDetail mTopicCommentCommentDetail;

    /**
     * Null is accepted without a check, so callers of the getter must handle a null value.
     */
    public TopicCommentCommentDetailEvent(TopicCommentCommentDetail topicCommentCommentDetail) {
        this.mTopicCommentCommentDetail = topicCommentCommentDetail;
    }

    public TopicCommentCommentDetail getmTopicCommentCommentDetail() {
        return mTopicCommentCommentDetail;
    }
}
