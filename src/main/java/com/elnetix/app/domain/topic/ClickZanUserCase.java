/*
 * Contract for a zan click with a topic, a reply and two user ids.
 */
package com.elnetix.app.domain.topic;

public interface ClickZanUserCase {

    void execute(String topicId, String topicReplyId, String commentUserId, String userId);
}
