/*
 * Loads pages of new subjects, with no filter arguments, and routes them to a Tab1V1View. The do*
 * hooks start requests on the use case. The success handler chooses show or append from the
 * inherited mPagerPresenterState and then reports through onLoadSuccess.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.tab1v1.GetNewSubjectFailEvent;
import com.elnetix.app.datasource.events.tab1v1.GetNewSubjectSuccessEvent;
import com.elnetix.app.domain.tab1v1.GetNewSubjectUserCase;
import com.elnetix.app.domain.tab1v1.GetNewSubjectUserCaseController;
import com.elnetix.app.mvp.views.Tab1V1View;

public class Tab1V1Presenter extends PagerPresenter<Tab1V1View> {


    private final GetNewSubjectUserCase mGetNewSubjectUserCase;

    private Tab1V1View mTab1V1View;

    public Tab1V1Presenter() {
        // Built with the base class page size so paging counts agree with PagerPresenter.
        mGetNewSubjectUserCase = new GetNewSubjectUserCaseController(AppData.getInstance().getApiDataSource(),DEFAULT_ITEM_COUNT_ONE_PAGE);
    }

    @Override
    public void doAttachView(Tab1V1View tab1V1View) {
        mTab1V1View = tab1V1View;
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
     * Empty, so nothing is reloaded when the screen returns.
     */
    @Override
    public void onReStart() {

    }

    /**
     * FIRST_LOAD and REFRESH replace the list, and LOADMORE appends. mTab1V1View is used without a
     * null check, so it must be attached first.
     */
    public void onEvent(GetNewSubjectSuccessEvent event) {

        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mTab1V1View.showNewSubjects(event.getmNewSubjectWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mTab1V1View.showNewSubjects(event.getmNewSubjectWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mTab1V1View.appendNewSubjects(event.getmNewSubjectWrapper());
        }

        onLoadSuccess(event.getmNewSubjectWrapper());
    }

    /**
     * Failure handling is delegated entirely to onLoadFail.
     */
    public void onEvent(GetNewSubjectFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    @Override
    public void doRefresh() {
        // Only refresh uses the refresh entry. First load and load more both rely on execute to
        // advance through pages.
        mGetNewSubjectUserCase.refresh();
    }

    @Override
    public void doLoadMore() {
        mGetNewSubjectUserCase.execute();
    }

    @Override
    public void doFirstLoad() {
        mGetNewSubjectUserCase.execute();
    }

}
