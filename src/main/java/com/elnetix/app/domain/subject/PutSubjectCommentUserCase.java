/*
 * Contract for posting a user's comment message on an object.
 */
package com.elnetix.app.domain.subject;

public interface PutSubjectCommentUserCase {
    void execute(String objId, String userId, String message);
}
