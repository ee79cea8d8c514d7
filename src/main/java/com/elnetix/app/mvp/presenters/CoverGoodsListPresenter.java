/*
 * Pages through the goods list for one cover id. The do-methods, which override PagerPresenter
 * hooks, forward to a single use case with the cover id, the current user id and mQuicklyEnterfr.
 * The result event is routed by mPagerPresenterState: a first load or refresh replaces the shown
 * list, a load-more appends to it, and the whole wrapper is then passed to onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.goodslist.GetCoverGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetCoverGoodsListSuccessEvent;
import com.elnetix.app.domain.GetCoverGoodsListUserCase;
import com.elnetix.app.domain.GetCoverGoodsListUserCaseController;
import com.elnetix.app.mvp.views.CoverGoodsListView;

public class CoverGoodsListPresenter extends PagerPresenter<CoverGoodsListView> {

    private CoverGoodsListView mCoverGoodsListView;
    private final GetCoverGoodsListUserCase mGetCoverGoodsListUserCase;
    private final String mCoverId;
    private String mQuicklyEnterfr;


    public CoverGoodsListPresenter(String coverId, String quicklyEnterfr) {
        mGetCoverGoodsListUserCase = new GetCoverGoodsListUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);

        mCoverId = coverId;
        mQuicklyEnterfr = quicklyEnterfr;
    }

    @Override
    public void doAttachView(CoverGoodsListView viewer) {
        mCoverGoodsListView = viewer;
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void doRefresh() {
        // Only doRefresh calls refresh, while doFirstLoad and doLoadMore both call execute with
        // identical arguments, so the arguments alone do not tell a first page apart from a later
        // one.
        mGetCoverGoodsListUserCase.refresh(mCoverId, UserManager.getInstance().getCurrentUserId(), mQuicklyEnterfr);
    }

    @Override
    public void doLoadMore() {
        mGetCoverGoodsListUserCase.execute(mCoverId, UserManager.getInstance().getCurrentUserId(), mQuicklyEnterfr);
    }

    @Override
    public void doFirstLoad() {
        mGetCoverGoodsListUserCase.execute(mCoverId, UserManager.getInstance().getCurrentUserId(), mQuicklyEnterfr);
    }

    /**
     * The view is used without a null check, so a view must be attached before any result arrives.
     * If the state matches none of the three tested values, the view is left as it is but
     * onLoadSuccess still runs.
     */
    public void onEvent(GetCoverGoodsListSuccessEvent event) {
         if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mCoverGoodsListView.showGoodsList(event.getCoverGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mCoverGoodsListView.showGoodsList(event.getCoverGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mCoverGoodsListView.appendGoodsList(event.getCoverGoodsListWrapper().getGoodsList());
        }
        onLoadSuccess(event.getCoverGoodsListWrapper());
    }

    /**
     * Failure handling, including any view update, is left entirely to onLoadFail.
     */
    public void onEvent(GetCoverGoodsListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }
}
