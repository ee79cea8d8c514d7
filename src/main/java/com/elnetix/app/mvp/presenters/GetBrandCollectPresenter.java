/*
 * Presenter that loads the list of brands the current user follows and reports it to the view
 * through EventBus events. A loading flag turns repeated load calls into no-ops while a request is
 * pending; the success and failure handlers both clear it and hide the first-load indicator. The
 * view comes from the constructor and can be replaced by attachView.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.collect.GetBrandCollectListFailEvent;
import com.elnetix.app.datasource.events.collect.GetBrandCollectListSuccessEvent;
import com.elnetix.app.domain.collect.GetBrandCollectCase;
import com.elnetix.app.domain.collect.GetBrandCollectCaseController;
import com.elnetix.app.mvp.views.SearchBrandView;

import de.greenrobot.event.EventBus;

/**
 * Loads the brands the user follows.
 */
public class GetBrandCollectPresenter implements Presenter<SearchBrandView> {

    /**
     * show_content and rec_type of the followed brands (rec_type 3 is a brand).
     */
    private static final int SHOW_CONTENT = 2, REC_TYPE_BRAND = 3;

    private final GetBrandCollectCase mGetBrandCollectCase
            = new GetBrandCollectCaseController(AppData.getInstance().getApiDataSource());

    private SearchBrandView mSearchBrandView;
    /**
     * Set by load and cleared only by the two event handlers, so it stays set if neither event
     * reaches this presenter.
     */
    private boolean mIsLoading;

    public GetBrandCollectPresenter(SearchBrandView searchBrandView) {
        mSearchBrandView = searchBrandView;
    }

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void attachView(SearchBrandView view) {
        mSearchBrandView = view;
    }

    /**
     * Repeat calls are dropped while a request is pending.
     */
    public void load() {
        if (!mIsLoading) {
            mIsLoading = true;
            mSearchBrandView.showFirstLoading();
            // The user id is read at call time, so a user switch between calls is picked up.
            mGetBrandCollectCase.execute(UserManager.getInstance().getCurrentUserId(), SHOW_CONTENT, REC_TYPE_BRAND);
        }
    }

    /**
     * Unlike the other presenters, these handlers do not check for a null view, so a view must be
     * set before any event arrives.
     */
    public void onEvent(GetBrandCollectListSuccessEvent event) {
        mIsLoading = false;
        mSearchBrandView.hideFirstLoading();
        mSearchBrandView.showGoodsList(event.getmSearchBrandListWrapper());
    }

    public void onEvent(GetBrandCollectListFailEvent event) {
        mIsLoading = false;
        mSearchBrandView.hideFirstLoading();
        mSearchBrandView.showError(event.getFailInfo());
    }
}
