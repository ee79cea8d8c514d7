/*
 * Contract for loading a topic's detail for a user, with a refresh.
 */
package com.elnetix.app.domain.topic;

public interface GetTopicDetailUserCase {
    void execute(String topicId,String userId);

    void refresh(String topicId,String userId);
}
