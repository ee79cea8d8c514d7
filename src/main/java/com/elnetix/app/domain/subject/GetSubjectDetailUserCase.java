/*
 * Contract for fetching one subject's detail from three string identifiers.
 */
package com.elnetix.app.domain.subject;

public interface GetSubjectDetailUserCase {

    void execute(String subject, String version, String subjectId);
}
