/*
 * Pages through the discounted goods for one id using the same PagerPresenter hooks as the other
 * list presenters. Refresh calls the use case's refresh, while first load and load-more both call
 * execute with the same id. On success the list replaces the view's contents for a first load or
 * refresh and is appended for a load-more; the wrapper then goes to onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetDiscountGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetDiscountGoodsListSuccessEvent;
import com.elnetix.app.domain.GetDiscountGoodsListUserCase;
import com.elnetix.app.domain.GetDiscountGoodsListUserCaseController;
import com.elnetix.app.mvp.views.DiscountGoodsListView;

public class DiscountGoodsListPresenter extends PagerPresenter<DiscountGoodsListView> {

    private DiscountGoodsListView mDiscountGoodsListView;
    private final GetDiscountGoodsListUserCase mGetDiscountGoodsListUserCase;
    /**
     * Id sent unchanged with every page request.
     */
    private final String mId;

    public DiscountGoodsListPresenter(String id) {
        mGetDiscountGoodsListUserCase = new GetDiscountGoodsListUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);
        mId = id;
    }

    @Override
    protected void doAttachView(DiscountGoodsListView viewer) {
        mDiscountGoodsListView = viewer;
    }

    @Override
    public void onReStart() {

    }

    @Override
    protected void doRefresh() {
        // Refresh uses its own entry point; first load and load-more share execute(mId) below.
        mGetDiscountGoodsListUserCase.refresh(mId);
    }

    @Override
    protected void doLoadMore() {
        mGetDiscountGoodsListUserCase.execute(mId);
    }

    @Override
    protected void doFirstLoad() {
        mGetDiscountGoodsListUserCase.execute(mId);
    }

    /**
     * The view is read without a null check, so it must be attached before a result arrives; any
     * other state still reaches onLoadSuccess.
     */
    public void onEvent(GetDiscountGoodsListSuccessEvent event) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mDiscountGoodsListView.showGoodsList(event.getDiscountGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mDiscountGoodsListView.showGoodsList(event.getDiscountGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mDiscountGoodsListView.appendGoodsList(event.getDiscountGoodsListWrapper().getGoodsList());
        }
        onLoadSuccess(event.getDiscountGoodsListWrapper());
    }

    /**
     * Failure handling, including any view update, is left to onLoadFail.
     */
    public void onEvent(GetDiscountGoodsListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }
}
