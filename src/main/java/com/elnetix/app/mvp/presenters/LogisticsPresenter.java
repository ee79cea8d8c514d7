/*
 * Loads logistics information for one order on behalf of the current user. load sets mIsLoading
 * and starts the use case with the user id from UserManager. The reply event, received while the
 * presenter is registered between onStart and onStop, hides the loading indicator, shows the
 * result or the error, and clears the flag.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.order.GetLogisticsFailEvent;
import com.elnetix.app.datasource.events.order.GetLogisticsSuccessEvent;
import com.elnetix.app.domain.order.GetLogisticsUserCase;
import com.elnetix.app.domain.order.GetLogisticsUserCaseController;
import com.elnetix.app.mvp.views.LogisticsView;

import de.greenrobot.event.EventBus;

public class LogisticsPresenter implements Presenter<LogisticsView> {

    private LogisticsView mLogisticsView;

    /**
     * While this is true, further load calls are ignored, even calls for a different order id.
     */
    private boolean mIsLoading;

    private final GetLogisticsUserCase mGetLogisticsUserCase
            = new GetLogisticsUserCaseController(AppData.getInstance().getApiDataSource());

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void attachView(LogisticsView logisticsView) {
        mLogisticsView = logisticsView;
    }

    public void load(String orderId) {
        // For example, calling load("A") and then load("B") before the first reply leaves the
        // second call doing nothing.
        if(!mIsLoading) {
            if(mLogisticsView != null)
                mLogisticsView.showLoading();
            mIsLoading = true;
            mGetLogisticsUserCase.execute(UserManager.getInstance().getCurrentUserId(), orderId);
        }
    }

    /**
     * The flag is cleared even when no view is attached, so the next load can run.
     */
    public void onEvent(GetLogisticsSuccessEvent event) {
        if (mLogisticsView != null) {
            mLogisticsView.hideLoading();
            mLogisticsView.showLogistics(event.getLogisticsWrapper());
        }
        mIsLoading = false;
    }

    /**
     * A failure clears the flag the same way, so load can be retried.
     */
    public void onEvent(GetLogisticsFailEvent event) {
        if (mLogisticsView != null) {
            mLogisticsView.hideLoading();
            mLogisticsView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }
}
