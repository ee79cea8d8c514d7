/*
 * Contract for posting content on a topic reply with two user ids.
 */
package com.elnetix.app.domain.topic;

public interface PushFirstCommentUserCase {

    void execute(String topicReplyId, String commentUserId, String adminId, String content);

}
