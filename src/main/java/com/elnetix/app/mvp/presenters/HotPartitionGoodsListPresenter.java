/*
 * Pages a goods list for one partition type, narrowed by optional category, brand and price-order
 * filters. The setters only store filters. The stored filters apply to the next first-load,
 * refresh or load-more request, each of which sends the type, the three filter ids and the
 * entry-source string to the use case. Reply events show or append the goods list according to the
 * inherited mPagerPresenterState, then pass the wrapper to onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetHotPartitionGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetHotPartitionGoodsListSuccessEvent;
import com.elnetix.app.domain.GetHotPartitionGoodsListUserCase;
import com.elnetix.app.domain.GetHotPartitionGoodsListUserCaseController;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.HotPartitionGoodsListView;

public class HotPartitionGoodsListPresenter extends PagerPresenter<HotPartitionGoodsListView> {
    /**
     * mType is fixed at construction; it and mQuicklyEnterfr are sent unchanged with every
     * request.
     */
    private final String mType;
    private String mQuicklyEnterfr;
    private Filter mCategoryFilter;
    private Filter mBrandFilter;
    private Filter mPriceOrderFilter;
    private HotPartitionGoodsListView mHotPartitionGoodsListView;
    private final GetHotPartitionGoodsListUserCase mGetHotPartitionGoodsListUserCase =
            new GetHotPartitionGoodsListUserCaseController(
                    AppData.getInstance().getApiDataSource(),
                    DEFAULT_ITEM_COUNT_ONE_PAGE
            );

    public HotPartitionGoodsListPresenter(String type,String quicklyEnterfr) {
        mType = type;
        mQuicklyEnterfr =quicklyEnterfr;
    }

    /**
     * Setting a filter does not start a request by itself; the new value takes effect on the next
     * refresh or load.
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
    protected void doAttachView(HotPartitionGoodsListView hotPartitionGoodsListView) {
        mHotPartitionGoodsListView = hotPartitionGoodsListView;
    }

    @Override
    protected void doRefresh() {
        // The filters are read when the call is made, so changing a filter and then refreshing
        // reloads the list with the new filters.
        mGetHotPartitionGoodsListUserCase.refresh(mType, getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter), getFilterId(mPriceOrderFilter) , mQuicklyEnterfr);
    }

    @Override
    protected void doLoadMore() {
        mGetHotPartitionGoodsListUserCase.execute(mType, getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter),  getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }

    @Override
    protected void doFirstLoad() {
        mGetHotPartitionGoodsListUserCase.execute(mType, getFilterId(mCategoryFilter),
                getFilterId(mBrandFilter),  getFilterId(mPriceOrderFilter) , mQuicklyEnterfr);
    }

    @Override
    public void onReStart() {

    }

    public void onEvent(GetHotPartitionGoodsListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    /**
     * First load and refresh replace the shown goods and load-more appends them; the whole wrapper
     * then goes to onLoadSuccess.
     */
    public void onEvent(GetHotPartitionGoodsListSuccessEvent event) {
        if(mPagerPresenterState == PagerPresenterState.FIRST_LOAD){
            mHotPartitionGoodsListView.showGoodsList(event.getHotPartitionGoodsListWrapper().getGoodsList());
        }else if(mPagerPresenterState  == PagerPresenterState.REFRESH){
            mHotPartitionGoodsListView.showGoodsList(event.getHotPartitionGoodsListWrapper().getGoodsList());
        }else if(mPagerPresenterState == PagerPresenterState.LOADMORE){
            mHotPartitionGoodsListView.appendGoodsList(event.getHotPartitionGoodsListWrapper().getGoodsList());
        }
        onLoadSuccess(event.getHotPartitionGoodsListWrapper());
    }

    /**
     * An unset filter is sent as an empty id; for example, a null brand filter puts "" in the
     * brand position of the request.
     */
    private String getFilterId(Filter filter) {
        String filterId = "";
        if(filter != null)
            filterId = filter.getId();
        return filterId;
    }
}
