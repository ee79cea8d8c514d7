/*
 * Pages through the advertisement goods covers for one type string using the PagerPresenter hooks.
 * Each request sends only mType. The current mPagerPresenterState decides whether a result
 * replaces or extends the view's list, and the whole wrapper then goes to onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsListSuccessEvent;
import com.elnetix.app.domain.GetAdvGoodsListUserCase;
import com.elnetix.app.domain.GetAdvGoodsListUserCaseController;
import com.elnetix.app.mvp.views.AdvGoodsListView;

public class AdvGoodsListPresenter extends PagerPresenter<AdvGoodsListView>{

    /**
     * Built during field initialisation with the shared DEFAULT_ITEM_COUNT_ONE_PAGE page size,
     * before the constructor body sets mType.
     */
    private final GetAdvGoodsListUserCase mGetAdvGoodsListUserCase
            = new GetAdvGoodsListUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);

    private final String mType;
    private AdvGoodsListView mAdvGoodsListView;

    public AdvGoodsListPresenter(String type) {
        mType = type;
    }


    @Override
    protected void doAttachView(AdvGoodsListView advGoodsListView) {
        mAdvGoodsListView = advGoodsListView;
    }


    @Override
    protected void doRefresh() {
        // This is the only hook that calls refresh; first load and load-more both use execute with
        // the same type.
        mGetAdvGoodsListUserCase.refresh(mType);
    }


    @Override
    protected void doLoadMore() {
        mGetAdvGoodsListUserCase.execute(mType);
    }


    @Override
    protected void doFirstLoad() {
        mGetAdvGoodsListUserCase.execute(mType);
    }


    /******************************************* Events ************************************************/

    public void onEvent(GetAdvGoodsListFailEvent event) {
        // The view is not updated here; PagerPresenter.onLoadFail handles the failure.
        onLoadFail(event.getFailInfo());
    }


    public void onEvent(GetAdvGoodsListSuccessEvent event) {
        // FIRST_LOAD and REFRESH replace the shown covers, and LOADMORE appends them. The view
        // field has no null check, so attachView must have run before any result.
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mAdvGoodsListView.showAdvGoodsList(event.getAdvGoodsListWrapper().getAdvGoodsCovers());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mAdvGoodsListView.showAdvGoodsList(event.getAdvGoodsListWrapper().getAdvGoodsCovers());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mAdvGoodsListView.appendAdvGoodsList(event.getAdvGoodsListWrapper().getAdvGoodsCovers());
        }
        onLoadSuccess(event.getAdvGoodsListWrapper());
    }

    /******************************************* Event End *********************************************/

    @Override
    public void onReStart() {
        // nothing
    }
}
