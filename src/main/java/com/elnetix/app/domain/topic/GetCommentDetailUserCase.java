/*
 * Contract for loading comment detail by reply and user, with a refresh.
 */
package com.elnetix.app.domain.topic;

public interface GetCommentDetailUserCase {
    void execute(String topicReplyId,String userId);

    void refresh(String topicReplyId,String userId);
}
