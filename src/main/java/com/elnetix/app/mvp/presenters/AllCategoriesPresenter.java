/*
 * Loads all categories and quick entries and shows both in the attached view. Result events come
 * through the default EventBus, so onStart must register the presenter before load is called, and
 * onStop unregisters it. load sets mIsLoading and the success or fail handler clears it, so calls
 * made while a request is pending are ignored.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.category.GetCategoriesFailEvent;
import com.elnetix.app.datasource.events.category.GetCategoriesSuccessEvent;
import com.elnetix.app.domain.category.GetCategoriesUserCase;
import com.elnetix.app.domain.category.GetCategoriesUserCaseController;
import com.elnetix.app.mvp.views.AllCategoriesView;

import de.greenrobot.event.EventBus;

public class AllCategoriesPresenter implements Presenter<AllCategoriesView> {

    private final GetCategoriesUserCase mGetCategoriesUserCase
            = new GetCategoriesUserCaseController(AppData.getInstance().getApiDataSource());

    private AllCategoriesView mAllCategoriesView;
    private boolean mIsLoading;


    @Override
    public void onStart() {
        // Checking first keeps repeated onStart calls from registering twice.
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
    public void attachView(AllCategoriesView allCategoriesView) {
        mAllCategoriesView = allCategoriesView;
    }


    @Override
    public void onReStart() {
        // do nothing
    }


    public void load(){
        // A call made before the previous result event arrives does nothing, with no loading
        // indicator and no request.
        if (!mIsLoading) {
            if (mAllCategoriesView != null) {
                mAllCategoriesView.showLoading();
            }
            mIsLoading = true;
            // The only argument is an empty string; no user id is sent.
            mGetCategoriesUserCase.execute("");
        }
    }


    /*************************************************************************
     * Events
     */
    public void onEvent(GetCategoriesSuccessEvent event) {
        // A single success event fills both the category list and the quick entries from the same
        // payload.
        if (mAllCategoriesView != null) {
            mAllCategoriesView.hideLoading();
            mAllCategoriesView.showCategoires(event.getCategories().getCategoryDatas());
            mAllCategoriesView.showQuickEntries(event.getCategories().getCategoryQuickEntries());
        }
        // Cleared even when no view is attached, so load works again afterwards.
        mIsLoading = false;
    }


    public void onEvent(GetCategoriesFailEvent event) {
        // On failure the loading indicator is hidden before the error is shown, matching the
        // success path.
        if (mAllCategoriesView != null) {
            mAllCategoriesView.hideLoading();
            mAllCategoriesView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }
    /********************************* Event End ********************************************/
}
