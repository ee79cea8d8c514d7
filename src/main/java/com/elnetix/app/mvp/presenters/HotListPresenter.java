/*
 * Pages a hot-sales list using PagerPresenter, mapping doFirstLoad, doRefresh and doLoadMore onto
 * a use case built with DEFAULT_ITEM_COUNT_ONE_PAGE items per page. Reply events are routed by the
 * inherited mPagerPresenterState: first load and refresh replace the list, load-more appends to
 * it, and onLoadSuccess or onLoadFail then report the outcome to the base class.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.moresalelist.MoreSaleListFailEvent;
import com.elnetix.app.datasource.events.moresalelist.MoreSaleListSuccessEvent;
import com.elnetix.app.domain.moresalelist.GetHotListUserCase;
import com.elnetix.app.domain.moresalelist.GetHotListUserCaseController;
import com.elnetix.app.mvp.views.HotListView;

public class HotListPresenter extends PagerPresenter<HotListView>{

    private final GetHotListUserCase mGetHotListCase = new GetHotListUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);

    private HotListView mHotListView;

    @Override
    public void doAttachView(HotListView hotListView) {
        mHotListView = hotListView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onReStart() {

    }

    /**
     * The view is updated while mPagerPresenterState still holds the mode of the request, before
     * onLoadSuccess is called.
     */
    public void onEvent(MoreSaleListSuccessEvent event) {
        if(mPagerPresenterState == PagerPresenterState.FIRST_LOAD){
            mHotListView.showHotList(event.getMoreSaleListWrapper());
        }else if(mPagerPresenterState  == PagerPresenterState.REFRESH){
            mHotListView.showHotList(event.getMoreSaleListWrapper());
        }else if(mPagerPresenterState == PagerPresenterState.LOADMORE){
            mHotListView.appendHotList(event.getMoreSaleListWrapper());
        }
        onLoadSuccess(event.getMoreSaleListWrapper());
    }

    public void onEvent(MoreSaleListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    /**
     * Refresh uses the use case's refresh method, while first load and load-more both call
     * execute, so the next page is decided inside the use case.
     */
    @Override
    public void doRefresh() {
        mGetHotListCase.refresh();
    }

    @Override
    public void doLoadMore() {
        mGetHotListCase.execute();
    }

    @Override
    public void doFirstLoad() {
        mGetHotListCase.execute();
    }
}
