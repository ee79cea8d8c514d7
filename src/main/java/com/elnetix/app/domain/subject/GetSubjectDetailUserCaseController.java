/*
 * Fetches subject detail by handing the three strings, unchanged and in order, to the data
 * source's getSubjectDetail. The controller holds only that data source.
 */
package com.elnetix.app.domain.subject;

import com.elnetix.app.datasource.DataSource;

public class GetSubjectDetailUserCaseController implements GetSubjectDetailUserCase {
    private final DataSource mDataSource;

    public GetSubjectDetailUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String topicSubject, String version, String subjectId) {
        mDataSource.getSubjectDetail(topicSubject, version, subjectId);
    }
}
