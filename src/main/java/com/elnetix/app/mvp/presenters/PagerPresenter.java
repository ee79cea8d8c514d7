/*
 * Shared base for paged list presenters: it keeps a load state, drives the view's loading
 * indicators and decides whether another page exists. Subclasses supply the requests through
 * doFirstLoad, doRefresh and doLoadMore. They report back from their event handlers through
 * onLoadSuccess or onLoadFail. attachView must run before any load, since every load start and
 * answer touches the view.
 */
package com.elnetix.app.mvp.presenters;

import android.text.TextUtils;
import android.util.Log;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.mvp.views.PagerMVPView;

import de.greenrobot.event.EventBus;

public abstract class PagerPresenter<VIEW extends PagerMVPView> implements Presenter<VIEW> {
    /**
     * Default page length, used by subclasses when they build their list use cases.
     */
    static int DEFAULT_ITEM_COUNT_ONE_PAGE = 10;
    protected PagerPresenterState mPagerPresenterState = PagerPresenterState.EMPTY;
    /**
     * Starts true, and setHasMore overwrites it after every successful load.
     */
    private boolean mHasMore = true;
    private VIEW mPagerMVPView;

    public PagerPresenter() {
    }

    public void onLoad() {
    }

    @Override
    public void onStart() {
        // Register before the first load starts, so its result reaches this presenter.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mPagerPresenterState == PagerPresenterState.EMPTY) {
            firstLoad();
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // An answer that arrives while unregistered is lost, so the load it belongs to ends as a
        // failed one would: a first load starts again on the next onStart, a refresh or load-more
        // when asked.
        endLoad();
    }

    @Override
    public final void attachView(VIEW view) {
        mPagerMVPView = view;
        doAttachView(view);
    }

    public PagerPresenterState getCurrentState() {
        return mPagerPresenterState;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * Compares the items covered so far with the total. Page 2 of size 10 with a total of 25 gives
     * 20 < 25, so more remain; page 3 gives 30, so none remain. An empty total counts as 1, so
     * page 1 of size 10 ends paging. A non-numeric total throws NumberFormatException.
     */
    protected void setHasMore(PagerWrapper pagerWrapper) {

        int totalItems = 1;

        Log.e("pagerpresenter", "----" + pagerWrapper.getPageTotal());
        if (!TextUtils.isEmpty(pagerWrapper.getPageTotal())) {
            totalItems = Integer.valueOf(pagerWrapper.getPageTotal());


        }
            int curPage = pagerWrapper.getCurPage();
            int itemNumOnePage = pagerWrapper.getPageNum();
        mHasMore = curPage * itemNumOnePage < totalItems;

    }

    protected abstract void doAttachView(VIEW view);

    protected abstract void doRefresh();

    protected abstract void doLoadMore();

    protected abstract void doFirstLoad();

    /**
     * A refresh can start during a first load, but is ignored during a load-more. It needs an
     * attached view.
     */
    public final void refresh() {
        if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mPagerMVPView.hideRefreshing();
            return;
        }
        doRefresh();
        mPagerMVPView.showRefreshing();
        mPagerPresenterState = PagerPresenterState.REFRESH;
    }

    public final void loadMore() {
        // Load-more starts only from NOT_EMPTY; in any other state the call is logged and ignored.
        if (mPagerPresenterState != PagerPresenterState.NOT_EMPTY) {
            Log.e("TAG", "111111");
        } else {
            if (hasMore()) {
                doLoadMore();
                mPagerMVPView.showLoadingMore();
                mPagerPresenterState = PagerPresenterState.LOADMORE;
            } else {
                mPagerMVPView.hideLoadingMore();
            }
        }
    }

    public final void firstLoad() {
        // Runs only from EMPTY, so a repeated onStart doesn't reload a list that is already shown.
        if (mPagerPresenterState == PagerPresenterState.EMPTY) {
            doFirstLoad();
            mPagerMVPView.showFirstLoading();
            mPagerPresenterState = PagerPresenterState.FIRST_LOAD;
        }
    }

    /**
     * Every kind of load ends in NOT_EMPTY with hasMore updated. An answer arriving in EMPTY or
     * NOT_EMPTY changes nothing.
     */
    protected void onLoadSuccess(PagerWrapper pagerWrapper) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mPagerMVPView.hideFirstLoading();
            setHasMore(pagerWrapper);
            mPagerPresenterState = PagerPresenterState.NOT_EMPTY;
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mPagerMVPView.hideRefreshing();
            setHasMore(pagerWrapper);
            mPagerPresenterState = PagerPresenterState.NOT_EMPTY;
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mPagerMVPView.hideLoadingMore();
            setHasMore(pagerWrapper);
            mPagerPresenterState = PagerPresenterState.NOT_EMPTY;
        }
    }

    public void onLoadFail(FailInfo failInfo) {
        endLoad();
        mPagerMVPView.showError(failInfo);

    }

    /**
     * A failed first load returns to EMPTY, while a failed refresh or load-more keeps the shown
     * list in NOT_EMPTY. In each case the matching indicator is hidden.
     */
    private void endLoad() {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mPagerMVPView.hideFirstLoading();
            mPagerPresenterState = PagerPresenterState.EMPTY;
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mPagerMVPView.hideRefreshing();
            mPagerPresenterState = PagerPresenterState.NOT_EMPTY;
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mPagerMVPView.hideLoadingMore();
            mPagerPresenterState = PagerPresenterState.NOT_EMPTY;
        }
    }

    /**
     * EMPTY moves to FIRST_LOAD, then to NOT_EMPTY on success. From NOT_EMPTY, REFRESH and
     * LOADMORE each return to NOT_EMPTY whether they succeed or fail.
     */
    enum PagerPresenterState {EMPTY, FIRST_LOAD, NOT_EMPTY, REFRESH, LOADMORE}


}
