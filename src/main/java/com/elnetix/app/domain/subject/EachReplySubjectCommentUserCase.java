/*
 * Contract for sending a subject comment reply built from six strings.
 */
package com.elnetix.app.domain.subject;

public interface EachReplySubjectCommentUserCase {
    void execute(String topicId, String objId, String adminId, String userId,String message,String eachUserName);
}
