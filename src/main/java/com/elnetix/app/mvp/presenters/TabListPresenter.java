/*
 * Loads pages of a tag's list and routes them to a Tab1V1ListView. The tag id is bound into the
 * use case at construction and never changes afterwards. The do* hooks issue requests. The success
 * handler picks replace or append from the inherited mPagerPresenterState and then calls
 * onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.tab1v1list.GetNewTabListFailEvent;
import com.elnetix.app.datasource.events.tab1v1list.GetNewTabTotalSuccessEvent;
import com.elnetix.app.domain.tab1v1list.GetNewTabTotalUserCase;
import com.elnetix.app.domain.tab1v1list.GetNewTabTotalUserCaseController;
import com.elnetix.app.mvp.views.Tab1V1ListView;

public class TabListPresenter extends PagerPresenter<Tab1V1ListView> {


    private final GetNewTabTotalUserCase mGetNewTabTotalUserCase;

    private Tab1V1ListView mTab1V1ListView;

    public TabListPresenter(String tagId) {
        // The tag id is held by the use case, not by this presenter, so each tag needs its own
        // presenter instance.
        mGetNewTabTotalUserCase = new GetNewTabTotalUserCaseController(AppData.getInstance().getApiDataSource(), tagId, DEFAULT_ITEM_COUNT_ONE_PAGE);
    }

    @Override
    public void doAttachView(Tab1V1ListView tab1V1ListView) {
        mTab1V1ListView = tab1V1ListView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty, so nothing reloads on return to the screen.
     */
    @Override
    public void onReStart() {

    }

    /**
     * The first load and a refresh both replace the list, and load more appends. The view is not
     * null-checked, so attachView must precede any result.
     */
    public void onEvent(GetNewTabTotalSuccessEvent event) {

        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mTab1V1ListView.showNewTabList(event.getNewTabListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mTab1V1ListView.showNewTabList(event.getNewTabListWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mTab1V1ListView.appendNewTabList(event.getNewTabListWrapper());
        }

        onLoadSuccess(event.getNewTabListWrapper());
    }

    /**
     * Failures arrive as GetNewTabListFailEvent and go straight to onLoadFail.
     */
    public void onEvent(GetNewTabListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    public void doRefresh() {
        // Refresh and execute are the only two use case entries. Both first load and load more
        // call execute.
        mGetNewTabTotalUserCase.refresh();
    }

    @Override
    public void doLoadMore() {
        mGetNewTabTotalUserCase.execute();
    }

    @Override
    public void doFirstLoad() {
        mGetNewTabTotalUserCase.execute();
    }

}
