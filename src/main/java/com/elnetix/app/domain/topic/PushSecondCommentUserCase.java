/*
 * Contract for a reply that carries a topic, a reply, three user ids and content.
 */
package com.elnetix.app.domain.topic;

public interface PushSecondCommentUserCase {

    void execute(String topicId, String topicReplyId, String commentUserId, String adminId, String replyUserId,String content);
}
