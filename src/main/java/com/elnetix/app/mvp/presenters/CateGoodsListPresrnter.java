/*
 * Loads a paged goods list for one category, with category, logistics, channel, time and entry
 * values fixed at construction. The inherited pager logic decides which of doFirstLoad, doRefresh
 * or doLoadMore runs. First load and load-more call execute, refresh calls refresh, and all three
 * pass the same argument list. Results arrive as EventBus events: success replaces the list on
 * first load or refresh, appends it on load-more, then hands the wrapper to onLoadSuccess, while
 * failure goes to onLoadFail. onMResume registers for these events.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.goodslist.GetCategoryGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetCategoryGoodsListSuccessEvent;
import com.elnetix.app.domain.category.GetCategoryGoodsListUserCase;
import com.elnetix.app.domain.category.GetCategoryGoodsListUserCaseController;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.CateGoodsListView;

import de.greenrobot.event.EventBus;

public class CateGoodsListPresrnter extends PagerPresenter<CateGoodsListView> {

	private final GetCategoryGoodsListUserCase mGetCategoryGoodsListUserCase;
	private String quicklyEnterfr;
	/**
	 *
	 * 品牌Id, "" 为全部品牌
	 */
	private Filter mBrandFilter;

	private Filter mPriceRangeFilter;

	private Filter mPriceOrderFilter;

	private final String mLogisticsId;

	private final String mCategoryId;

	private final String mChannelId;

	private final String mTimeId;

	private CateGoodsListView mCateGoodsListView;

	public CateGoodsListPresrnter(final String categoryId, final String logisticsId, final String channelId, final String timeId, final String quicklyEnterfr) {
		// The page size comes from the inherited DEFAULT_ITEM_COUNT_ONE_PAGE constant.
		mGetCategoryGoodsListUserCase = new GetCategoryGoodsListUserCaseController(AppData.getInstance().getApiDataSource(),
				DEFAULT_ITEM_COUNT_ONE_PAGE);
		mCategoryId = categoryId;
		mLogisticsId = logisticsId;
		mChannelId = channelId;
        mTimeId = timeId;
		this.quicklyEnterfr = quicklyEnterfr;
	}

	@Override
	protected void doAttachView(final CateGoodsListView pagerMVPView) {
		mCateGoodsListView = pagerMVPView;
	}

	@Override
	protected void doRefresh() {
		// A null filter is sent as "" through getFilterId, and the sixth text argument is "" in
		// every call here.
		mGetCategoryGoodsListUserCase.refresh(mCategoryId, getFilterId(mBrandFilter), UserManager.getInstance().getCurrentUserId(),
				mChannelId, mLogisticsId, "", mTimeId,
				getFilterId(mPriceOrderFilter), getFilterId(mPriceRangeFilter), quicklyEnterfr);

	}

	@Override
	protected void doLoadMore() {
		mGetCategoryGoodsListUserCase.execute(mCategoryId, getFilterId(mBrandFilter), UserManager.getInstance().getCurrentUserId(),
				mChannelId, mLogisticsId, "", mTimeId,
				getFilterId(mPriceOrderFilter), getFilterId(mPriceRangeFilter), quicklyEnterfr);
	}

	@Override
	protected void doFirstLoad() {
		mGetCategoryGoodsListUserCase.execute(mCategoryId, getFilterId(mBrandFilter),UserManager.getInstance().getCurrentUserId(),
				mChannelId, mLogisticsId, "", mTimeId,
				getFilterId(mPriceOrderFilter), getFilterId(mPriceRangeFilter), quicklyEnterfr);
	}

	@Override
	public void onReStart() {

	}

	public void onEvent(final GetCategoryGoodsListFailEvent event) {
		this.onLoadFail(event.getFailInfo());
	}

	public void onEvent(final GetCategoryGoodsListSuccessEvent event) {
		// Uses the inherited pager state to choose between replacing and appending the list; in
		// any other state the view is left alone, but onLoadSuccess still runs.
		if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
			mCateGoodsListView.showGoodsList(event.getGoodsListWrapper().getGoodsList());
		} else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
			mCateGoodsListView.showGoodsList(event.getGoodsListWrapper().getGoodsList());
		} else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
			mCateGoodsListView.appendGoodsList(event.getGoodsListWrapper().getGoodsList());
		}
		this.onLoadSuccess(event.getGoodsListWrapper());
	}

	/**
	 * Returns "" for a null filter, otherwise the filter's own id unchanged.
	 */
	private String getFilterId(final Filter filter) {
		String filterId = "";
		if (filter != null) {
			filterId = filter.getId();
		}
		return filterId;
	}

      public void onMResume(){
          // The check is needed because EventBus rejects a second registration of the same
          // subscriber.
          if (!EventBus.getDefault().isRegistered(this))
          {
              EventBus.getDefault().register(this);
          }
      }
	
}
