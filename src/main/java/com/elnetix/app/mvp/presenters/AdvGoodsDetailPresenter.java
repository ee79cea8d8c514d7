/*
 * Loads the goods of one advertisement in pages through the inherited PagerPresenter hooks,
 * narrowed by optional category, brand and price-order filters. Each do* hook sends the
 * advertisement id, the three filter ids and the entry value to the detail use case. When a result
 * event arrives, mPagerPresenterState from PagerPresenter picks whether the shown detail is
 * replaced or its goods extended. The setters only store filters for the next request; none of
 * them starts a load.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsDetailFailEvent;
import com.elnetix.app.datasource.events.goodslist.GetAdvGoodsDetailSuccessEvent;
import com.elnetix.app.domain.GetAdvGoodsDetailUserCase;
import com.elnetix.app.domain.GetAdvGoodsDetailUserCaseController;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.mvp.views.AdvGoodsDetailView;

public class AdvGoodsDetailPresenter extends PagerPresenter<AdvGoodsDetailView> {

    private final String mAdvId;
    private final GetAdvGoodsDetailUserCase mGetAdvGoodsDetailUserCase;
    private AdvGoodsDetailView mAdvGoodsDetailView;
    private String mQuicklyEnterfr;
    private Filter mCategoryFilter;
    private Filter mBrandFilter;
    private Filter mPriceOrderFilter;

    public AdvGoodsDetailPresenter(String advId, String quicklyEnterfr) {
        mQuicklyEnterfr = quicklyEnterfr;
        mAdvId = advId;
        // The page size passed to the use case is PagerPresenter's DEFAULT_ITEM_COUNT_ONE_PAGE.
        mGetAdvGoodsDetailUserCase = new GetAdvGoodsDetailUserCaseController(AppData.getInstance().getApiDataSource(),DEFAULT_ITEM_COUNT_ONE_PAGE);
    }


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
    protected void doAttachView(AdvGoodsDetailView advGoodsDetailView) {
        mAdvGoodsDetailView = advGoodsDetailView;
    }


    @Override
    protected void doRefresh() {
        // Only the use case method differs from the other two hooks: refresh instead of execute,
        // with the same id and filter ids.
        mGetAdvGoodsDetailUserCase
                .refresh(mAdvId,
                        getFilterId(mCategoryFilter),
                        getFilterId(mBrandFilter),
                        getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }


    @Override
    protected void doLoadMore() {
        // Identical to doFirstLoad; which page comes back is left to the use case.
        mGetAdvGoodsDetailUserCase
                .execute(mAdvId,
                        getFilterId(mCategoryFilter),
                        getFilterId(mBrandFilter),
                        getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }


    @Override
    protected void doFirstLoad() {
        mGetAdvGoodsDetailUserCase
                .execute(mAdvId,
                        getFilterId(mCategoryFilter),
                        getFilterId(mBrandFilter),
                        getFilterId(mPriceOrderFilter), mQuicklyEnterfr);
    }


    /***************************************************************
     * Events
     */
    public void onEvent(GetAdvGoodsDetailFailEvent event) {
        // Failure handling is left entirely to PagerPresenter.onLoadFail; the view is not touched
        // here.
        onLoadFail(event.getFailInfo());
    }


    public void onEvent(GetAdvGoodsDetailSuccessEvent event) {
        // FIRST_LOAD and REFRESH both replace the shown detail with the whole wrapper, while
        // LOADMORE only appends its goods briefs. Any other state updates no view.
        // mAdvGoodsDetailView is used without a null check, so a view must be attached before
        // results arrive.
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mAdvGoodsDetailView.showAdvGoodsDetail(event.getAdvGoodsWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mAdvGoodsDetailView.showAdvGoodsDetail(event.getAdvGoodsWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mAdvGoodsDetailView.appendGoodsList(event.getAdvGoodsWrapper().getGoodsBriefs());
        }
        // Reached in every state after the view update, handing the whole wrapper to
        // PagerPresenter.
        onLoadSuccess(event.getAdvGoodsWrapper());
    }
    /*********************************** Events End ************************************************/


    private String getFilterId(Filter filter) {
        // An unset filter is sent as an empty string rather than null; for example, with only a
        // brand filter set, the category and price-order arguments are both "".
        String filterId = "";
        if (filter != null) {
            filterId = filter.getId();
        }
        return filterId;
    }


    /**
     * Restart reloads nothing; the shown data and filters stay as they were.
     */
    @Override
    public void onReStart() {
        // do nothing
    }
}
