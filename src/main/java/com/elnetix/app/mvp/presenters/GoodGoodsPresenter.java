/*
 * Pages through a goods list whose use-case calls need no arguments, using PagerPresenter hooks:
 * refresh calls the use case's refresh, while first load and load-more call execute. A success
 * event shows the list for a first load or refresh, appends it for a load-more, and passes the
 * same list object to onLoadSuccess; failures go to onLoadFail. onStart and onStop only defer to
 * the base class.
 */
package com.elnetix.app.mvp.presenters;

import android.util.Log;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetGoodGoodsFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetGoodGoodsSuccessEvent;
import com.elnetix.app.domain.GetGoodGoodsUserCase;
import com.elnetix.app.domain.GetGoodGoodsUserCaseController;
import com.elnetix.app.mvp.views.GoodGoodsListView;

public class GoodGoodsPresenter extends PagerPresenter<GoodGoodsListView> {

    private GoodGoodsListView mGoodGoodsView;
    private final GetGoodGoodsUserCase mGetGoodGoodsUserCase;



    public GoodGoodsPresenter() {
        // Unlike the other list presenters, this use case is built without a page-size argument.
        mGetGoodGoodsUserCase = new GetGoodGoodsUserCaseController(AppData.getInstance().getApiDataSource());
    }

    @Override
    public void doAttachView(GoodGoodsListView viewer) {
        mGoodGoodsView = viewer;
    }

    public void onEvent(GetGoodGoodsSuccessEvent event) {
        // Logs the current paging state at error level for every result.
        Log.e("refush", "----on event success"+ mPagerPresenterState);
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mGoodGoodsView.showGoodsList(event.getList());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mGoodGoodsView.showGoodsList(event.getList());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mGoodGoodsView.appendGoodsList(event.getList());
        }
        // Receives the plain list from getList, where the other list presenters pass a wrapper
        // object.
        onLoadSuccess(event.getList());
    }

    public void onEvent(GetGoodGoodsFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    public void doRefresh() {
        mGetGoodGoodsUserCase.refresh();
    }

    @Override
    public void doLoadMore() {
        mGetGoodGoodsUserCase.execute();
    }

    @Override
    public void doFirstLoad() {
        mGetGoodGoodsUserCase.execute();
    }

    @Override
    public void onReStart() {

    }
    /**
     * Only delegates to PagerPresenter, so whether this object receives the events above depends
     * on the base class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
