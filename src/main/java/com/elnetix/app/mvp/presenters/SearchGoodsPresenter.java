/*
 * Loads paged goods search results for a fixed search text, search type and tag, narrowed by up to
 * three user-chosen filters. The filter setters store the choice and call the inherited refresh,
 * which leads to doRefresh. Each load method builds the same argument list: price-order id,
 * order-range id, brand id or ids, and tag. A null filter becomes an empty id. Brand selection is
 * either one Filter or a list of BrandFilter, and the two setBrandFilter overloads keep only one
 * of them active. Success and fail events feed the view and the pager base class as in the other
 * list presenters.
 */
package com.elnetix.app.mvp.presenters;

import android.content.Context;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.search.GetSearchGoodsFailEvent;
import com.elnetix.app.datasource.events.search.GetSearchGoodsSuccessEvent;
import com.elnetix.app.domain.search.SearchCase;
import com.elnetix.app.domain.search.SearchCaseController;
import com.elnetix.app.model.goodslist.filters.BrandFilter;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.SearchGoodsView;

import java.util.ArrayList;

public class SearchGoodsPresenter extends PagerPresenter<SearchGoodsView> {
    private SearchGoodsView mSearchView;
    /**
     * Each of the three filters may be null, meaning no constraint. getFilterId turns null into an
     * empty string before the value reaches the use case.
     */
    private Filter mBrandFilter;
    private Filter mPriceOrderFilter;
    private Filter mOrderRangeFilter;
    private Context context;
    /**
     * Multi-brand selection. When it is non-empty it takes precedence over mBrandFilter in
     * getBrandFilterId.
     */
    private ArrayList<BrandFilter> mBrandFilters = new ArrayList<>();
    private final SearchCase searchCase;
    private final String mSearchText;
    private final int mSearchType;
    private final String mTagId;

    /**
     * @param searchText 搜索内容
     * @param searchType
     * @param tagId
     * @param context
     */
    public SearchGoodsPresenter(String searchText, int searchType,
                                String tagId, Context context) {
        this.searchCase = new SearchCaseController(
                AppData.getInstance().getApiDataSource(),
                DEFAULT_ITEM_COUNT_ONE_PAGE);
        this.mSearchText = searchText;
        this.mSearchType = searchType;
        this.mTagId = tagId;
        this.context = context;
    }

    /**
     * Choosing a single brand empties the multi-brand list, so getBrandFilterId falls back to this
     * filter, and then reloads through refresh.
     */
    public void setBrandFilter(Filter brandFilter) {
        mBrandFilter = brandFilter;
        mBrandFilters.clear();
        refresh();
    }

    /**
     * Every setter triggers refresh immediately, so changing two filters in a row issues two
     * refresh requests.
     */
    public void setPriceOrderFilter(Filter priceOrderFilter) {
        mPriceOrderFilter = priceOrderFilter;
        refresh();
    }

    public void setOrderRangeFilter(Filter orderRangeFilter) {
        mOrderRangeFilter = orderRangeFilter;
        refresh();
    }

    @Override
    protected void doAttachView(SearchGoodsView mvpView) {
        mSearchView = mvpView;
    }

    @Override
    protected void doRefresh() {
        // The argument order must match the use case: text, type, price-order id, order-range id,
        // brand id(s), tag. Refresh uses the same arguments as execute, so filters stay applied.
        searchCase.refresh(mSearchText, mSearchType,
                getFilterId(mPriceOrderFilter),
                getFilterId(mOrderRangeFilter),
                getBrandFilterId(), mTagId);
    }

    @Override
    protected void doLoadMore() {

        searchCase.execute(mSearchText, mSearchType,
                getFilterId(mPriceOrderFilter),
                getFilterId(mOrderRangeFilter),
                getBrandFilterId(), mTagId);
    }

    @Override
    protected void doFirstLoad() {
        searchCase.execute(mSearchText, mSearchType,
                getFilterId(mPriceOrderFilter),
                getFilterId(mOrderRangeFilter),
                getBrandFilterId(), mTagId);
    }

    /**
     * With an empty list the single filter's id is used, or an empty string if that is null too.
     * Otherwise the list ids are joined, for example brands with ids 5 and 9 give "5,9".
     */
    private String getBrandFilterId() {
        if (mBrandFilters.isEmpty()) {
            return getFilterId(mBrandFilter);
        }
        return getBrandsFilter(mBrandFilters);
    }

    /**
     * Replace on first load and refresh, append on load-more, then hand the wrapper to
     * onLoadSuccess.
     */
    public void onEvent(GetSearchGoodsSuccessEvent searchSuccessEvent) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mSearchView.showGoodsList(searchSuccessEvent
                    .getmSearchGoodsListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mSearchView.showGoodsList(searchSuccessEvent
                    .getmSearchGoodsListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mSearchView.appendGoodsList(searchSuccessEvent
                    .getmSearchGoodsListWrapper());
        }
        onLoadSuccess(searchSuccessEvent.getmSearchGoodsListWrapper());
    }

    public void onEvent(GetSearchGoodsFailEvent searchFailEvent) {
        onLoadFail(searchFailEvent.getFailInfo());
    }

    @Override
    public void onReStart() {

    }

    /**
     * Returns the filter's id, or an empty string when the filter is null.
     */
    private String getFilterId(Filter filter) {
        String filterId = "";
        if (filter != null) {
            filterId = filter.getId();
        }
        return filterId;
    }

    /**
     * The entries are copied into the presenter's own list, so later changes to the caller's list
     * have no effect. Clearing mBrandFilter makes the list the only brand selection.
     */
    public void setBrandFilter(ArrayList<BrandFilter> brandFilters) {
        mBrandFilters.clear();
        mBrandFilters.addAll(brandFilters);
        mBrandFilter = null;
        refresh();
    }

    /**
     * Builds a comma-separated id string with no leading or trailing comma. For ids "12", "40",
     * "7" the result is "12,40,7". An empty list gives an empty string.
     */
    public String getBrandsFilter(ArrayList<BrandFilter> mBrandFilters) {
        String brands = "";
        for (BrandFilter b : mBrandFilters) {
            if (brands.isEmpty()) {
                brands = getFilterId(b);
            } else {
                brands += "," + getFilterId(b);
            }
        }
        return brands;
    }
}
