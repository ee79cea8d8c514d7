/*
 * Loads pages of subjects filtered by type, category id and mFr, and routes each page to a
 * SubjectsView. Paging bookkeeping is inherited from PagerPresenter. The do* hooks issue requests.
 * The success handler reads the inherited mPagerPresenterState to choose between replacing and
 * appending, then hands the wrapper to onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.subjects.GetSubjectsFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectsSuccessEvent;
import com.elnetix.app.domain.subject.GetSubjectsUserCase;
import com.elnetix.app.domain.subject.GetSubjectsUserCaseController;
import com.elnetix.app.mvp.views.SubjectsView;

public class SubjectsPresenter extends PagerPresenter<SubjectsView> {

    /**
     * Empty-string defaults that the constructor always overwrites with its arguments.
     */
    private static final String DEFAULT_CATEGORY_ID = "";
    private static final String DEFAULT_TYPE_ID = "";

    private String mCategoryId = DEFAULT_CATEGORY_ID;
    private String mFr;
    private String mType = DEFAULT_TYPE_ID;

    private final GetSubjectsUserCase mGetSubjectsUserCase;

    private SubjectsView mSubjectsView;

    public SubjectsPresenter(String categoryId, String quicklyEnterFr, String type) {
        // The base class page size is passed in so the use case fetches pages of the size
        // PagerPresenter expects.
        mGetSubjectsUserCase = new GetSubjectsUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);

        mCategoryId = categoryId;
        mFr = quicklyEnterFr;
        mType = type;
    }

    @Override
    public void doAttachView(SubjectsView subjectsView) {
        mSubjectsView = subjectsView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty, so returning to the screen does not reload anything.
     */
    @Override
    public void onReStart() {
    }

    /**
     * First load and refresh replace the list, and load more appends. Any other state updates no
     * view but still reports success. mSubjectsView is not null-checked, so a view must be
     * attached before a result arrives.
     */
    public void onEvent(GetSubjectsSuccessEvent event) {

        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mSubjectsView.showSubjects(event.getSubjectsWrapper());

        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mSubjectsView.showSubjects(event.getSubjectsWrapper());

        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mSubjectsView.appendSubjects(event.getSubjectsWrapper());
        }

        onLoadSuccess(event.getSubjectsWrapper());
    }

    /**
     * Failures are handed entirely to the base class through onLoadFail.
     */
    public void onEvent(GetSubjectsFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    public void doRefresh() {
        // Refresh goes through the use case's refresh entry. First load and load more both call
        // execute, so which page comes back is decided inside the use case.
        mGetSubjectsUserCase.refresh(mType, mCategoryId, mFr);
    }

    @Override
    public void doLoadMore() {
        mGetSubjectsUserCase.execute(mType, mCategoryId, mFr);
    }

    @Override
    public void doFirstLoad() {
        mGetSubjectsUserCase.execute(mType, mCategoryId, mFr);
    }
}
