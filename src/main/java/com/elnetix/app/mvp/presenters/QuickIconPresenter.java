/*
 * Loads a paged list of quick-entry icons for one fixed location string through the inherited
 * pager flow. The base class picks which of doFirstLoad, doRefresh or doLoadMore runs, and each
 * one forwards the location to the use case. Results come back as events. On success the list is
 * shown or appended according to the current pager state and then passed to onLoadSuccess. On
 * failure the fail info goes straight to onLoadFail.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.quickiconlist.QuickListFailEvent;
import com.elnetix.app.datasource.events.quickiconlist.QuickListSuccessEvent;
import com.elnetix.app.domain.quickiconlist.QuickIconListUserCase;
import com.elnetix.app.domain.quickiconlist.QuickIconListUserCaseController;
import com.elnetix.app.mvp.views.QuickIconListView;

/**
 * 快捷入口Presenter
 */
public class QuickIconPresenter extends PagerPresenter<QuickIconListView> {
    private final QuickIconListUserCase mQuickIconListCase;
    /**
     * Set only in doAttachView. The success handler calls it without a null check, so a view must
     * be attached before a result event arrives.
     */
    private QuickIconListView mQuickIconListView;
    private String location;

    public QuickIconPresenter(String location) {
        this.location = location;
        mQuickIconListCase = new QuickIconListUserCaseController(
                AppData.getInstance().getApiDataSource(),
                DEFAULT_ITEM_COUNT_ONE_PAGE);
    }

    /**
     * First load and refresh both replace the whole list, and only load-more appends to it. The
     * wrapper reaches onLoadSuccess in every state, including a state none of the three branches
     * matches.
     */
    public void onEvent(QuickListSuccessEvent event) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mQuickIconListView.showQuickIconList(event
                    .getQuickIconListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mQuickIconListView.showQuickIconList(event
                    .getQuickIconListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mQuickIconListView.appendQuickIconList(event
                    .getQuickIconListWrapper());
        }
        onLoadSuccess(event.getQuickIconListWrapper());
    }

    public void onEvent(QuickListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    protected void doAttachView(QuickIconListView mvpView) {
        mQuickIconListView = mvpView;
    }

    @Override
    protected void doRefresh() {
        // Refresh is the only path that calls refresh on the use case. First load and load-more
        // both call execute with the same location.
        mQuickIconListCase.refresh(location);
    }

    @Override
    protected void doLoadMore() {
        mQuickIconListCase.execute(location);
    }

    @Override
    protected void doFirstLoad() {
        mQuickIconListCase.execute(location);
    }

    @Override
    public void onReStart() {

    }
}
