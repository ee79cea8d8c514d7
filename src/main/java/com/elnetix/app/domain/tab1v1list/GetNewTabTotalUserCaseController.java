/*
 * Pages the items for one tag, fixed at construction, by calling getListByTagid with the tag, the
 * current page, the page size and a user id read at each call.
 */
package com.elnetix.app.domain.tab1v1list;

import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.DataSource;

public class GetNewTabTotalUserCaseController implements GetNewTabTotalUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;
    private final int mItemCountOnePage;
    private String mTagId;

    public GetNewTabTotalUserCaseController(DataSource mDataSource, String tagId, int mItemCountOnePage) {
        this.mDataSource = mDataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
        this.mTagId = tagId;
    }

    @Override
    public void execute() {
        // An empty id stands for a logged-out user. The check runs per call, so a later login
        // takes effect on the next page.
        String userId = "";
        if (UserManager.getInstance().isLogin()) {
            userId = UserManager.getInstance().getUser().getUserId();
        }
        mDataSource.getListByTagid(mTagId, mCurrentPage++, mItemCountOnePage, userId);
    }

    @Override
    public void refresh() {
        mCurrentPage = 1;
        execute();
    }
}
