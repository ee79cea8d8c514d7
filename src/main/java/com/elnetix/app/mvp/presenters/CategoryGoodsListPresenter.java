/*
 * Loads a paged goods list for a category and lets the caller narrow it by brand and price order,
 * each change followed by an immediate refresh. Brand can be given as one Filter or as a list of
 * BrandFilter. When the list is non-empty, refresh and load-more send its ids joined by commas;
 * otherwise they send the single filter's id. Requests use fixed category and logistics ids with
 * blank channel, time and entry values. Results come back as EventBus events whose handlers fill
 * or extend the view and then call the inherited onLoadSuccess or onLoadFail; onMResume registers
 * for those events.
 */
package com.elnetix.app.mvp.presenters;

import android.util.Log;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.goodslist.GetCategoryGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetCategoryGoodsListSuccessEvent;
import com.elnetix.app.domain.category.GetCategoryGoodsListUserCase;
import com.elnetix.app.domain.category.GetCategoryGoodsListUserCaseController;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.filters.BrandFilter;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.CategoryGoodsListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CategoryGoodsListPresenter extends PagerPresenter<CategoryGoodsListView> {

    private final GetCategoryGoodsListUserCase mGetCategoryGoodsListUserCase;

    /**
     *
     * 品牌Id, "" 为全部品牌
     */
    private Filter mBrandFilter;


    private Filter mPriceOrderFilter;

    private Filter mOrderRangeFilter;

    private final String mLogisticsId;

    private final String mCategoryId;

    private final String mChannelId;


    private CategoryGoodsListView mCategoryGoodsListView;

    /**
     * Refilled as a whole by the list setter; when non-empty it takes precedence over mBrandFilter
     * in doRefresh and doLoadMore.
     */
    private ArrayList<BrandFilter> mBrandFilters = new ArrayList<BrandFilter>();

    public CategoryGoodsListPresenter(final String categoryId, final String logisticsId,final String channelId) {
        mGetCategoryGoodsListUserCase = new GetCategoryGoodsListUserCaseController(AppData.getInstance().getApiDataSource(),
                DEFAULT_ITEM_COUNT_ONE_PAGE);
        mCategoryId = categoryId;
        mLogisticsId = logisticsId;
        mChannelId = channelId;
    }

    /**
     * Calls the inherited refresh right away, so the new brand applies to a fresh request.
     */
    public void setBrandFilter(final Filter brandFilter) {
        mBrandFilter = brandFilter;
        refresh();
    }

    public void setBrandFilter(final ArrayList<BrandFilter> brandFilters) {
        // Clearing first means passing an empty list makes later requests fall back to
        // mBrandFilter; the elements are copied, so later changes to the caller's list do not
        // affect this one.
        mBrandFilters.clear();
        mBrandFilters.addAll(brandFilters);
        refresh();
    }

    public void setPriceOrderFilter(final Filter priceOrderFilter) {
        mPriceOrderFilter = priceOrderFilter;
        refresh();
    }

    /**
     * Only stores the filter and, unlike the other setters, does not refresh, so it takes effect
     * on the next request.
     */
    public void setOrderRangeFilter(final Filter orderRangeFilter) {
        mOrderRangeFilter = orderRangeFilter;
    }

    @Override
    protected void doAttachView(final CategoryGoodsListView brandSaleGoodsListView) {
        mCategoryGoodsListView = brandSaleGoodsListView;
    }

    @Override
    protected void doRefresh() {
        // Example: a brand list with ids 3 and 7 sends "3,7" as the brand argument; an empty list
        // sends mBrandFilter's id, or "" if that is null.
        if(mBrandFilters.size()>0){
            mGetCategoryGoodsListUserCase.refresh(mCategoryId, getBrandsFilter(mBrandFilters), UserManager.getInstance().getCurrentUserId(),
                    "", mLogisticsId, "", "",
                    getFilterId(mPriceOrderFilter), getFilterId(mOrderRangeFilter), "");
        }else{
            mGetCategoryGoodsListUserCase.refresh(mCategoryId, getFilterId(mBrandFilter), UserManager.getInstance().getCurrentUserId(),
                    "", mLogisticsId, "", "",
                    getFilterId(mPriceOrderFilter), getFilterId(mOrderRangeFilter), "");
        }
    }

    @Override
    protected void doLoadMore() {
        if(mBrandFilters.size()>0){
            mGetCategoryGoodsListUserCase.execute(mCategoryId, getBrandsFilter(mBrandFilters), UserManager.getInstance().getCurrentUserId(),
                    "", mLogisticsId, "","",
                    getFilterId(mPriceOrderFilter), getFilterId(mOrderRangeFilter), "");
        }else{
            Log.e("TAG","111111");
            mGetCategoryGoodsListUserCase.execute(mCategoryId, getFilterId(mBrandFilter), UserManager.getInstance().getCurrentUserId(),
                    "", mLogisticsId, "","",
                    getFilterId(mPriceOrderFilter), getFilterId(mOrderRangeFilter), "");
        }
    }

    @Override
    protected void doFirstLoad() {
        // First load reads only mBrandFilter, not the brand list.
        mGetCategoryGoodsListUserCase.execute(mCategoryId, getFilterId(mBrandFilter), UserManager.getInstance().getCurrentUserId(),
                "", mLogisticsId, "","",
                getFilterId(mPriceOrderFilter), getFilterId(mOrderRangeFilter), "");
    }

    @Override
    public void onReStart() {

    }

    public void onEvent(final GetCategoryGoodsListFailEvent event) {
        this.onLoadFail(event.getFailInfo());
    }

    public void onEvent(final GetCategoryGoodsListSuccessEvent event) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            // A null goods list is shown as an empty list. On first load, a non-null list is shown
            // together with the brand, price-order and price-range filters carried in the
            // response.
            if (event.getGoodsListWrapper().getGoodsList() == null) {
                final List<GoodsBrief> mList = new ArrayList<GoodsBrief>();
                mCategoryGoodsListView.showGoodsList(mList);
            } else {
                mCategoryGoodsListView.showGoodsList(event.getGoodsListWrapper().getGoodsList(),
                        event.getGoodsListWrapper().getBrandFilter(),
                        event.getGoodsListWrapper().getPriceOrderFilter(),
                        event.getGoodsListWrapper().getmPriceRangeFilter());
            }
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            if (event.getGoodsListWrapper().getGoodsList() == null) {
                final List<GoodsBrief> mList = new ArrayList<GoodsBrief>();
                mCategoryGoodsListView.showGoodsList(mList);
            } else {
                mCategoryGoodsListView.showGoodsList(event.getGoodsListWrapper().getGoodsList());
            }
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            // Load-more passes the list as received, without the null check used for the other two
            // states.
            mCategoryGoodsListView.appendGoodsList(event.getGoodsListWrapper().getGoodsList());
        }
        this.onLoadSuccess(event.getGoodsListWrapper());
    }
    /**
     * Joins the ids with commas, adding a separator only once brands is non-empty. Example: ids
     * "3" and "7" give "3,7". Because the code tests emptiness rather than position, a leading
     * empty id is dropped ("", "5" gives "5"), while a later empty id leaves a trailing comma
     * ("5", "" gives "5,").
     */
    public String getBrandsFilter(final ArrayList<BrandFilter> mBrandFilters) {
         String brands = "";
         for (BrandFilter b: mBrandFilters) {
             if (brands.isEmpty()) {
                 brands = getFilterId(b);
             } else {
                 brands = brands + "," + getFilterId(b);
             }
          }

        Log.e("brands", "----" + brands);
         return brands;
    }
    /**
     * Returns "" for a null filter, otherwise the filter's own id.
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
