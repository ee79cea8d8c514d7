/*
 * Contract for loading subject comments for a user, plus a refresh.
 */
package com.elnetix.app.domain.subject;

public interface GetSubjectCommentUserCase {
    void execute(String subjectId,String userId);

    void refresh(String subjectId,String userId);
}
