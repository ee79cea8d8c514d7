/*
 * Pages through brand-sale goods through the PagerPresenter hooks, narrowed by optional category,
 * brand and price-order filters. Every request sends the three filter ids and the entry value;
 * refresh uses the use case's refresh method, while first load and load-more use execute. A result
 * event is applied according to mPagerPresenterState: first load and refresh replace the list, and
 * load-more appends to it. The wrapper then goes to onLoadSuccess. Filter setters only store
 * values for the next request.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetBrandSaleGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetBrandSaleGoodsListSuccessEvent;
import com.elnetix.app.domain.GetBrandSaleGoodsListUserCase;
import com.elnetix.app.domain.GetBrandSaleGoodsListUserCaseController;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.BrandSaleGoodsListView;

public class BrandSaleGoodsListPresenter extends PagerPresenter<BrandSaleGoodsListView> {

    /**
     * Created in the constructor with PagerPresenter's DEFAULT_ITEM_COUNT_ONE_PAGE as the page
     * size.
     */
    private final GetBrandSaleGoodsListUserCase mGetBrandSaleGoodsListUserCase;
    private BrandSaleGoodsListView mBrandSaleGoodsListView;
    private String mQuicklyEnterfr;
    private Filter mCategoryFilter;
    private Filter mBrandFilter;
    private Filter mPriceOrderFilter;


    public BrandSaleGoodsListPresenter(String quicklyEnterfr) {
        mQuicklyEnterfr = quicklyEnterfr;
        mGetBrandSaleGoodsListUserCase
                = new GetBrandSaleGoodsListUserCaseController(AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);
    }


    /**
     * Takes effect on the next hook call only; changing a filter does not trigger a reload by
     * itself.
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
    protected void doAttachView(BrandSaleGoodsListView brandSaleGoodsListView) {
        mBrandSaleGoodsListView = brandSaleGoodsListView;
    }


    @Override
    protected void doRefresh() {
        // Filter ids are read at call time, so filters changed since the last page are applied
        // here.
        mGetBrandSaleGoodsListUserCase.refresh(getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter),
                getFilterId(mPriceOrderFilter),
                mQuicklyEnterfr);
    }


    @Override
    protected void doLoadMore() {
        // Same arguments as doFirstLoad; the use case decides which page comes back.
        mGetBrandSaleGoodsListUserCase.execute(getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter),
                getFilterId(mPriceOrderFilter),
                mQuicklyEnterfr);
    }


    @Override
    protected void doFirstLoad() {
        mGetBrandSaleGoodsListUserCase.execute(getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter),
                getFilterId(mPriceOrderFilter),
                mQuicklyEnterfr);
    }


    /***************************************************************
     * Events
     */
    public void onEvent(GetBrandSaleGoodsListFailEvent event) {
        // The view is not touched; PagerPresenter.onLoadFail handles the failure.
        onLoadFail(event.getFailInfo());
    }


    public void onEvent(GetBrandSaleGoodsListSuccessEvent event) {
        // FIRST_LOAD and REFRESH replace the shown goods and LOADMORE appends them; any other
        // state updates no view. The view field has no null check, so attachView must have run
        // before results arrive.
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mBrandSaleGoodsListView.showGoodsList(event.getGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mBrandSaleGoodsListView.showGoodsList(event.getGoodsListWrapper().getGoodsList());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mBrandSaleGoodsListView.appendGoodsList(event.getGoodsListWrapper().getGoodsList());
        }
        // Runs in every state after the view update and passes the whole wrapper to
        // PagerPresenter.
        onLoadSuccess(event.getGoodsListWrapper());
    }
    /*********************************** Events End ************************************************/


    private String getFilterId(Filter filter) {
        // A null filter yields "", so an unset filter is sent as an empty id; with only a
        // price-order filter set, the category and brand ids are both "".
        String filterId = "";
        if (filter != null) {
            filterId = filter.getId();
        }
        return filterId;
    }

    /**
     * Restart keeps the current list and filters without reloading.
     */
    @Override
    public void onReStart() {
        // do nothing
    }
}
