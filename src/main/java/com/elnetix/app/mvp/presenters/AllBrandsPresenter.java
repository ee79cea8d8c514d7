/*
 * Fetches the brand list for the current user on each call to load and shows it in the attached
 * view. Results arrive on the default EventBus, so onStart must have registered the presenter
 * first. load sets mIsLoading and either result handler clears it, which keeps a second request
 * from starting while one is pending.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.category.GetAllBrandsFailEvent;
import com.elnetix.app.datasource.events.category.GetAllBrandsSuccessEvent;
import com.elnetix.app.domain.category.GetAllBrandsUserCase;
import com.elnetix.app.domain.category.GetAllBrandsUserCaseController;
import com.elnetix.app.mvp.views.AllBrandsView;

import de.greenrobot.event.EventBus;

public class AllBrandsPresenter implements Presenter<AllBrandsView> {

    private final GetAllBrandsUserCase mGetAllBrandsUserCase
            = new GetAllBrandsUserCaseController(AppData.getInstance().getApiDataSource());

    private AllBrandsView mAllBrandsView;
    /**
     * Guards load against overlapping requests; only the two event handlers reset it.
     */
    private boolean mIsLoading;

    @Override
    public void onStart() {
        // The isRegistered check lets onStart run more than once without a second registration.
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
    public void attachView(AllBrandsView allBrandsView) {
        mAllBrandsView = allBrandsView;
    }


    @Override
    public void onReStart() {
    }


    /***************************************************************************
     * Presenter获取 brands
     */
    public void load() {
        if (!mIsLoading) {
            if (mAllBrandsView != null) {
                mAllBrandsView.showLoading();
            }
            mIsLoading = true;
            // Sends the current user id from UserManager; login state is not checked before the
            // request.
            mGetAllBrandsUserCase.execute(UserManager.getInstance().getCurrentUserId());
        }
    }


    /*********************
     * Event
     */
    public void onEvent(GetAllBrandsSuccessEvent event) {
        // Without an attached view the brands are dropped, but the loading flag below is still
        // cleared.
        if (mAllBrandsView != null) {
            mAllBrandsView.hideLoading();
            mAllBrandsView.showBrands(event.getBrandListWrapper());
        }
        // Reset in both handlers so a later load call is accepted after either outcome.
        mIsLoading = false;
    }


    public void onEvent(GetAllBrandsFailEvent event) {
        if (mAllBrandsView != null) {
            mAllBrandsView.hideLoading();
            mAllBrandsView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }

    /********************************* Event End *************************************************/
}
