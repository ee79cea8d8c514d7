/*
 * Implements GetCollectSubjectCase by forwarding user id, showcontent and rectype to
 * DataSource.getCollectSubject; it shares the argument shape of the other collect queries but
 * calls a distinct method.
 */
package com.elnetix.app.domain.collect;

import com.elnetix.app.datasource.DataSource;

public class GetCollectSubjectCaseController implements GetCollectSubjectCase {
    private final DataSource mDataSource;

    public GetCollectSubjectCaseController(DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String userId, int showcontent, int rectype) {
        mDataSource.getCollectSubject(userId, showcontent, rectype);
    }
}
