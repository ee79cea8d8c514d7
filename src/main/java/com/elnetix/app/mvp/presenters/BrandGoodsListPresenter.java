/*
 * Pages through the goods of one brand for the current user through the PagerPresenter hooks, and
 * separately lets the view follow or unfollow an item. Each page request sends the brand id, the
 * current user id and the entry value. The result event's handling depends on
 * mPagerPresenterState: a full replace for first load and refresh, and an append for load-more.
 * makeCollect sends its request without handling any result in this class.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.goodslist.GetBrandGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetBrandGoodsListSuccessEvent;
import com.elnetix.app.domain.category.GetBrandGoodsListUserCase;
import com.elnetix.app.domain.category.GetBrandGoodsListUserCaseController;
import com.elnetix.app.domain.collect.MakeCollectCase;
import com.elnetix.app.domain.collect.MakeCollectCaseController;
import com.elnetix.app.mvp.views.BrandGoodsListView;

import java.util.List;

public class BrandGoodsListPresenter extends PagerPresenter<BrandGoodsListView> {

    private final String mBrandId;
    /**
     * Page size comes from PagerPresenter's DEFAULT_ITEM_COUNT_ONE_PAGE.
     */
    private final GetBrandGoodsListUserCase mGetBrandGoodsListUserCase
            = new GetBrandGoodsListUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);

    /**
     * Used only by makeCollect; it shares the API data source with the list use case.
     */
    private final MakeCollectCase mMakeCollectCase
            = new MakeCollectCaseController(AppData.getInstance().getApiDataSource());

    private BrandGoodsListView mBrandGoodsListView;
    private String mQuicklyEnterfr;


    public BrandGoodsListPresenter(String brandId, String quicklyEnterfr) {
        mBrandId = brandId;
        mQuicklyEnterfr = quicklyEnterfr;
    }


    @Override
    protected void doAttachView(final BrandGoodsListView brandGoodsListView) {
        mBrandGoodsListView = brandGoodsListView;
    }


    @Override
    protected void doRefresh() {
        // The user id is read again on every request, so a login change takes effect on the next
        // refresh or page.
        mGetBrandGoodsListUserCase.refresh(mBrandId,
                UserManager.getInstance().getCurrentUserId(), mQuicklyEnterfr);
    }


    @Override
    protected void doLoadMore() {
        mGetBrandGoodsListUserCase.execute(mBrandId,
                UserManager.getInstance().getCurrentUserId(), mQuicklyEnterfr);
    }


    @Override
    protected void doFirstLoad() {
        // Same call as doLoadMore; which page is returned is up to the use case.
        mGetBrandGoodsListUserCase.execute(mBrandId,
                UserManager.getInstance().getCurrentUserId(), mQuicklyEnterfr);
    }


    /*****************************************************************************
     * Events
     */

    public void onEvent(GetBrandGoodsListFailEvent event) {
        // Failure goes straight to PagerPresenter.onLoadFail with no view call here.
        onLoadFail(event.getFailInfo());
    }


    public void onEvent(GetBrandGoodsListSuccessEvent event) {
        // FIRST_LOAD and REFRESH hand the whole wrapper to showBrandGoodsList, while LOADMORE
        // appends only its goods list. mBrandGoodsListView has no null check, so a view must be
        // attached first.
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mBrandGoodsListView.showBrandGoodsList(event.getBrandGoodsListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mBrandGoodsListView.showBrandGoodsList(event.getBrandGoodsListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            // The raw List cast passes the goods list to appendGoodsList without generic type
            // checking.
            mBrandGoodsListView.appendGoodsList((List) event.getBrandGoodsListWrapper().getGoodsList());
        }
        onLoadSuccess(event.getBrandGoodsListWrapper());
    }

    /****************************************Event End***********************************************/


    /**
     * 关注/取消关注
     */
    public void makeCollect(String userId, String goodId, int recType,
                            String groupId, int attention, String androidVersion) {
        // All arguments are forwarded unchanged, including the caller-supplied user id; no event
        // for this call is handled in this class.
        mMakeCollectCase.execute(userId, goodId, recType, groupId, attention, androidVersion);
    }

    /**
     * Nothing is reloaded on restart.
     */
    @Override
    public void onReStart() {
    }
}
