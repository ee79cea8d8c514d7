/*
 * Loads paged brand search results for one search text fixed at construction. The inherited pager
 * logic decides which load runs: refresh calls refresh on the use case, while first load and
 * load-more both call execute. Results arrive as events. A success replaces or appends the list
 * according to the current pager state and then goes to onLoadSuccess. A failure goes to
 * onLoadFail.
 */
package com.elnetix.app.mvp.presenters;

import android.content.Context;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.search.GetSearchBrandFailEvent;
import com.elnetix.app.datasource.events.search.GetSearchBrandSuccessEvent;
import com.elnetix.app.domain.search.SearchBrandCase;
import com.elnetix.app.domain.search.SearchBrandCaseController;
import com.elnetix.app.mvp.views.SearchBrandView;

/**
 * 搜索品牌Presenetr
 */
public class SearchBrandPresenter extends PagerPresenter<SearchBrandView> {
    /**
     * Assigned in doAttachView. The success handler uses it unchecked, so it must be attached
     * before results arrive.
     */
    private SearchBrandView mSearchBrandView;
    private Context context;
    private final SearchBrandCase searchBrandCase;
    /**
     * Never changes, so every page and every refresh searches for exactly the same text.
     */
    private final String mSearchText;

    public SearchBrandPresenter(String searchText, Context context) {
        this.searchBrandCase = new SearchBrandCaseController(
                AppData.getInstance().getApiDataSource(),
                DEFAULT_ITEM_COUNT_ONE_PAGE);
        this.mSearchText = searchText;
        this.context = context;
    }

    @Override
    protected void doAttachView(SearchBrandView mvpView) {
        mSearchBrandView = mvpView;
    }

    @Override
    protected void doRefresh() {
        // The page size given to the use case at construction comes from the inherited
        // DEFAULT_ITEM_COUNT_ONE_PAGE.
        searchBrandCase.refresh(mSearchText);
    }

    @Override
    protected void doLoadMore() {
        searchBrandCase.execute(mSearchText);
    }

    @Override
    protected void doFirstLoad() {
        searchBrandCase.execute(mSearchText);
    }

    /**
     * First load and refresh both call showGoodsList to replace the list, and load-more calls
     * appendGoodsList. The wrapper goes to onLoadSuccess in every state.
     */
    public void onEvent(GetSearchBrandSuccessEvent searchSuccessEvent) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mSearchBrandView.showGoodsList(searchSuccessEvent
                    .getmSearchBrandListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mSearchBrandView.showGoodsList(searchSuccessEvent
                    .getmSearchBrandListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mSearchBrandView.appendGoodsList(searchSuccessEvent
                    .getmSearchBrandListWrapper());
        }
        onLoadSuccess(searchSuccessEvent.getmSearchBrandListWrapper());
    }

    /**
     * Only the fail info is passed on. The view is not called directly here.
     */
    public void onEvent(GetSearchBrandFailEvent searchFailEvent) {
        onLoadFail(searchFailEvent.getFailInfo());
    }

    @Override
    public void onReStart() {

    }

}
