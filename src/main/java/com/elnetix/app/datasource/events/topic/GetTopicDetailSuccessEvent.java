/*
 * Carries one TopicDetailWrapper, which is fixed in the constructor and returned by
 * getmTopicDetailWrapper.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.model.topic.TopicDetailWrapper;

public class GetTopicDetailSuccessEvent {
    private final TopicDetailWrapper mTopicDetailWrapper;

    /**
     * Null is stored without a check, and the getter then returns null.
     */
    public GetTopicDetailSuccessEvent(TopicDetailWrapper topicDetailWrapper) {
        this.mTopicDetailWrapper = topicDetailWrapper;
    }

    public TopicDetailWrapper getmTopicDetailWrapper() {
        return mTopicDetailWrapper;
    }
}
