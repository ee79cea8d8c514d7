/*
 * Pages through a user's message alerts. Each execute asks the data source for the current page
 * with a fixed page size, then moves on to the next page, and refresh rewinds to page one first.
 */
package com.elnetix.app.domain.user;

import com.elnetix.app.datasource.DataSource;

public class GetMessageAlertUserCaseController implements GetMessageAlertUserCase {

    private final DataSource mDataSource;
    /**
     * Next page to request; it starts at 1 and is shared across every user id this instance is
     * called with.
     */
    private int mCurrentPage;
    /**
     * Page size sent with every request.
     */
    private int num = 10;

    public GetMessageAlertUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
        mCurrentPage = 1;
    }

    @Override
    public void execute(String userId) {
        // Post-increment sends the current page and then advances, so successive calls send pages
        // 1, 2, 3 and so on.
        mDataSource.getMessageAlert(userId, mCurrentPage++, num);
    }

    @Override
    public void refresh(String userId) {
        // Reset before execute, so this call requests page 1 and the next execute requests page 2.
        mCurrentPage = 1;
        execute(userId);
    }
}
