/*
 * Pages the getTab1V1 feed. Each execute checks the login state afresh, sends the current page and
 * page size, then advances the page. Refresh restarts at 1.
 */
package com.elnetix.app.domain.tab1v1;

import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.DataSource;

public class GetNewSubjectUserCaseController implements GetNewSubjectUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;
    private final int mItemCountOnePage;

    public GetNewSubjectUserCaseController(DataSource mDataSource, int mItemCountOnePage) {
        this.mDataSource = mDataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute() {
        // Logged-out users are sent as an empty id. Reading UserManager on each call picks up a
        // login that happens between pages.
        String userId="";
        if(UserManager.getInstance().isLogin()){
            userId=UserManager.getInstance().getUser().getUserId();
        }
        mDataSource.getTab1V1(mCurrentPage++,mItemCountOnePage,userId);
    }

    @Override
    public void refresh() {
        mCurrentPage = 1;
        execute();
    }
}
