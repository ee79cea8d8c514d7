/*
 * Loads a paged single-item goods list, narrowed by category, brand and price-order filters plus a
 * fixed extra value given at construction. The setters only store a filter and do not reload. A
 * change takes effect on the next first load, refresh or load-more started through the inherited
 * pager flow. Each load sends the three filter ids and that value, with null filters sent as empty
 * strings. The view receives only the goods list inside the wrapper, while onLoadSuccess gets the
 * whole wrapper.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetSingleGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetSingleGoodsListSuccessEvent;
import com.elnetix.app.domain.GetSingleGoodsListUserCase;
import com.elnetix.app.domain.GetSingleGoodsListUserCaseController;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.SingleGoodsListView;

/**
 * 单品Presenter
 */
public class SingleGoodsListPresenter extends
        PagerPresenter<SingleGoodsListView> {
    private final GetSingleGoodsListUserCase mGetSingleGoodsListUserCase;
    private SingleGoodsListView mSingleGoodsListView;
    private Filter mCategoryFilter;
    private Filter mBrandFilter;
    private Filter mPriceOrderFilter;
    /**
     * Passed unchanged as the last argument of every request.
     */
    private String mQuicklyEnterfr;

    public SingleGoodsListPresenter(String quickly_enterfr) {
        super();
        this.mGetSingleGoodsListUserCase = new GetSingleGoodsListUserCaseController(
                AppData.getInstance().getApiDataSource(),
                DEFAULT_ITEM_COUNT_ONE_PAGE);
        this.mQuicklyEnterfr = quickly_enterfr;
    }

    /**
     * Stores the filter only. The caller must start a refresh or load for the list to reflect it.
     */
    public void setCategoryFilter(Filter categoryFilter) {
        mCategoryFilter = categoryFilter;
    }

    public void setBrandFilter(Filter brandFilter) {
        mBrandFilter = brandFilter;
    }

    public void setPriceOrderFilter(Filter priceOrderFilter) {
        mPriceOrderFilter = priceOrderFilter;
    }

    @Override
    protected void doAttachView(SingleGoodsListView mvpView) {
        mSingleGoodsListView = mvpView;
    }

    @Override
    protected void doRefresh() {
        // The order is category, brand, price order, then mQuicklyEnterfr. Refresh and execute
        // send identical arguments.
        mGetSingleGoodsListUserCase.refresh(getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter), getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }

    @Override
    protected void doLoadMore() {
        mGetSingleGoodsListUserCase.execute(getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter), getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }

    @Override
    protected void doFirstLoad() {
        mGetSingleGoodsListUserCase.execute(getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter), getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }

    /**
     * Only the fail info goes to the base class, which handles the failure for the current pager
     * state.
     */
    public void onEvent(GetSingleGoodsListFailEvent errorEvent) {
        onLoadFail(errorEvent.getFailInfo());
    }

    /**
     * The view is given getGoodsList() from the wrapper, while onLoadSuccess is given the wrapper
     * itself. The wrapper is read again in each branch and assumed non-null.
     */
    public void onEvent(GetSingleGoodsListSuccessEvent goodsListUpdate) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mSingleGoodsListView.showGoodsList(goodsListUpdate
                    .getGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mSingleGoodsListView.showGoodsList(goodsListUpdate
                    .getGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mSingleGoodsListView.appendGoodsList(goodsListUpdate
                    .getGoodsListWrapper().getGoodsList());
        }
        onLoadSuccess(goodsListUpdate.getGoodsListWrapper());
    }

    // 获取过滤器的id
    private String getFilterId(Filter filter) {
        // Returns an empty string when no filter is set, so unset filters are still sent as an
        // empty id rather than null.
        String filterId = "";
        if (filter != null) {
            filterId = filter.getId();
        }
        return filterId;
    }

    @Override
    public void onReStart() {

    }
}
