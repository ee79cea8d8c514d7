/*
 * Contract for a subject list filtered by tag, type and isPower, with a refresh.
 */
package com.elnetix.app.domain.subject;

public interface GetSubjectsUserCase {
    void execute(String tagId,String type,String isPower);

    void refresh(String tagId, String type, String isPower);
}
