/*
 * Loads one subject's detail and, on request, the goods list for its image, then passes each
 * result to an attached SubjectDetailView. onStart and onReStart send the detail request with mId,
 * the current user id and mFr. Results come back as EventBus events to the onEvent overloads while
 * the presenter is registered. getSubjectImageGoodsList sends the second request. Every call on
 * the view checks for null, so attachView may come before or after onStart.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.subjects.GetSubjectDetailFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectDetailSuccessEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectImageGoodsListFailEvent;
import com.elnetix.app.datasource.events.subjects.GetSubjectImageGoodsListSuccessEvent;
import com.elnetix.app.domain.subject.GetSubjectDetailUserCase;
import com.elnetix.app.domain.subject.GetSubjectDetailUserCaseController;
import com.elnetix.app.domain.subject.GetSubjectImageGoodsListUserCase;
import com.elnetix.app.domain.subject.GetSubjectImageGoodsListUserCaseController;
import com.elnetix.app.mvp.views.SubjectDetailView;

import de.greenrobot.event.EventBus;

public class SubjectDetailPresenter implements Presenter<SubjectDetailView> {

    /**
     * Set only in getSubjectImageGoodsList. All four onEvent handlers clear it, including the
     * detail handlers.
     */
    private boolean mIsLoading;

    /**
     * Fixed at construction and sent unchanged, together with mFr, on every detail request.
     */
    private final String mId;
    private final String mFr;

    private final GetSubjectDetailUserCase mGetSubjectDetailUserCase;
    private final GetSubjectImageGoodsListUserCase mGetSubjectImageGoodsListUserCase;

    private SubjectDetailView mSubjectDetailView;

    public SubjectDetailPresenter(String id, String quicklyEnterFr) {
        // Both use cases are built here on the api data source taken from the AppData singleton.
        mGetSubjectDetailUserCase = new GetSubjectDetailUserCaseController(AppData.getInstance().getApiDataSource());
        mGetSubjectImageGoodsListUserCase = new GetSubjectImageGoodsListUserCaseController(AppData.getInstance().getApiDataSource());

        mId = id;
        mFr = quicklyEnterFr;
    }

    @Override
    public void onStart() {
        if (mSubjectDetailView != null) {
            mSubjectDetailView.showLoading();
        }

        // An anonymous user still gets the request, with an empty user id in place of a real one.
        String userId = "";
        if (UserManager.getInstance().isLogin()) {
            userId = UserManager.getInstance().getUser().getUserId();
        }

        mGetSubjectDetailUserCase.execute(mId, userId, mFr);
        // onStart and onReStart can both run, and greenrobot EventBus throws when an already
        // registered subscriber registers again, so the check comes first.
        if (!EventBus.getDefault().isRegistered(SubjectDetailPresenter.this)) {
            EventBus.getDefault().register(SubjectDetailPresenter.this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering only when registered lets onStop run safely even if onStart never did.
        // Events posted after this point are not delivered here.
        if(EventBus.getDefault().isRegistered(SubjectDetailPresenter.this)) {
            EventBus.getDefault().unregister(SubjectDetailPresenter.this);
        }
    }

    /**
     * Hides the spinner shown by onStart and hands the detail object straight to the view.
     */
    public void onEvent(GetSubjectDetailSuccessEvent event) {
        if (mSubjectDetailView != null) {
            mSubjectDetailView.hideLoading();
            mSubjectDetailView.showSubjectDetail(event.getSubjectDetail());
        }

        mIsLoading = false;
    }

    /**
     * Same flow as success, but shows the FailInfo carried by the event.
     */
    public void onEvent(GetSubjectDetailFailEvent event) {
        if (mSubjectDetailView != null) {
            mSubjectDetailView.hideLoading();
            mSubjectDetailView.showError(event.getFailInfo());
        }

        mIsLoading = false;
    }

    @Override
    public void attachView(SubjectDetailView subjectDetailView) {
        mSubjectDetailView = subjectDetailView;
    }

    @Override
    public void onReStart() {
        // Reloads without calling showLoading, so the view keeps its current content while the
        // detail request runs again.
        if (!EventBus.getDefault().isRegistered(SubjectDetailPresenter.this)) {
            EventBus.getDefault().register(SubjectDetailPresenter.this);
        }

        String userId = "";
        if (UserManager.getInstance().isLogin()) {
            userId = UserManager.getInstance().getUser().getUserId();
        }

        mGetSubjectDetailUserCase.execute(mId, userId, mFr);
    }

    /**
     * Returns silently while mIsLoading is set. For example, a second call before the first
     * goods-list result arrives sends nothing.
     */
    public void getSubjectImageGoodsList(String goodsIds, String subjectId) {
        if (mIsLoading) {
            return;
        }

        if (mSubjectDetailView != null) {
            mSubjectDetailView.showLoadingSubjectImageGoodsList();
        }
        mIsLoading = true;

        mGetSubjectImageGoodsListUserCase.execute(goodsIds, subjectId);
    }

    /**
     * Hides the goods-list spinner and shows the returned goods briefs. This uses separate view
     * methods from the detail flow.
     */
    public void onEvent(GetSubjectImageGoodsListSuccessEvent event) {
        if (mSubjectDetailView != null) {
            mSubjectDetailView.hideLoadingSubjectImageGoodsList();
            mSubjectDetailView.showSubjectImageGoodsList(event.getGoodsBriefs());
        }
        mIsLoading = false;
    }

    /**
     * Shows the failure through the goods-list specific error method, not showError.
     */
    public void onEvent(GetSubjectImageGoodsListFailEvent event) {
        if (mSubjectDetailView != null) {
            mSubjectDetailView.hideLoadingSubjectImageGoodsList();
            mSubjectDetailView.showSubjectImageGoodsListFail(event.getFailInfo());
        }
        mIsLoading = false;
    }
}
