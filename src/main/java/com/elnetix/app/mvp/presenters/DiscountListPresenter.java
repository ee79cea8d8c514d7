/*
 * Pages through the discount list through PagerPresenter hooks whose use-case calls take no
 * arguments: refresh calls refresh, while first load and load-more call execute. A success event
 * shows the list for a first load or refresh and appends it for a load-more, and the page wrapper
 * then goes to onLoadSuccess. Failures go to onLoadFail.
 */
package com.elnetix.app.mvp.presenters;

import android.util.Log;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.discountlist.GetDiscountListFailEvent;
import com.elnetix.app.datasource.events.discountlist.GetDiscountListSuccessEvent;
import com.elnetix.app.domain.discountlist.GetDiscountListCase;
import com.elnetix.app.domain.discountlist.GetDiscountListCaseController;
import com.elnetix.app.mvp.views.DiscountListView;

public class DiscountListPresenter extends PagerPresenter<DiscountListView> {

    private DiscountListView mDiscountListView;
    private final GetDiscountListCase mGetDiscountListCase;

    public DiscountListPresenter() {
        mGetDiscountListCase = new GetDiscountListCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);
    }

    @Override
    protected void doAttachView(DiscountListView viewer) {
        mDiscountListView = viewer;
    }

    @Override
    public void onReStart() {

    }

    @Override
    protected void doRefresh() {
        mGetDiscountListCase.refresh();
    }

    @Override
    protected void doLoadMore() {
        // Writes an error-level log entry under the tag doLoadMore for every load-more request,
        // before the next page is fetched.
        Log.e("doLoadMore", "---doLoadMore");
        mGetDiscountListCase.execute();
    }

    @Override
    protected void doFirstLoad() {
        mGetDiscountListCase.execute();
    }

    public void onEvent(GetDiscountListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    /**
     * getmDiscountList returns the page wrapper: the list inside it goes to the view without a
     * null check, and the wrapper itself goes to onLoadSuccess.
     */
    public void onEvent(GetDiscountListSuccessEvent event) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mDiscountListView.showDiscountList(event.getmDiscountList().getDiscountLists());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mDiscountListView.showDiscountList(event.getmDiscountList().getDiscountLists());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mDiscountListView.appendDiscountList(event.getmDiscountList().getDiscountLists());
        }
        onLoadSuccess(event.getmDiscountList());
    }
}
