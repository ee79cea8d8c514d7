/*
 * Pages the subject list for a tag, type and isPower filter, tagging every request with a user id
 * that is captured once, at construction.
 */
package com.elnetix.app.domain.subject;

import android.util.Log;

import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.DataSource;

public class GetSubjectsUserCaseController implements GetSubjectsUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;
    private final int mItemCountOnePage;
    private String mUserId;

    public GetSubjectsUserCaseController(DataSource mDataSource, int mItemCountOnePage) {
        this.mDataSource = mDataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage = 1;
        // An empty string is the logged-out value. A login after construction is not picked up,
        // because the id is never read again.
        mUserId = "";
        if (UserManager.getInstance().isLogin()) {
            mUserId = UserManager.getInstance().getCurrentUserId();
            Log.e("TAG", mUserId);
        }
    }

    @Override
    public void refresh(String tagId, String type, String isPower) {
        mCurrentPage = 1;
        execute(tagId, type, isPower);
    }

    @Override
    public void execute(String tagId,String type,String isPower) {
        // Sends the current page and then advances it. Refresh resets the page to 1 first.
        mDataSource.getSubjects(tagId,type,isPower,mCurrentPage++,mItemCountOnePage,mUserId);
    }
}
