/*
 * Requests the newest app version for a given type and listens for the answer on the default
 * EventBus between onStart and onStop. The success handler only writes the version to the log at
 * error level. The attached view is stored but none of its methods is called, and no fail event is
 * handled.
 */
package com.elnetix.app.mvp.presenters;

import android.util.Log;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.user.GetNewestVersionSuccessEvent;
import com.elnetix.app.domain.user.GetNewestVersionCase;
import com.elnetix.app.domain.user.GetNewestVersionCaseController;
import com.elnetix.app.mvp.views.GetNewestVersionView;

import de.greenrobot.event.EventBus;

public class GetNewestVersionPresenter implements Presenter<GetNewestVersionView> {

    private GetNewestVersionView mGetNewestVersionView;
    private final GetNewestVersionCase mGetNewestVersionCase;


    public GetNewestVersionPresenter() {
        mGetNewestVersionCase = new GetNewestVersionCaseController(AppData.getInstance().getApiDataSource());
    }

    @Override
    public void onStart() {

        EventBus eventBus = EventBus.getDefault();
        // Checked first because EventBus rejects a second registration of the same subscriber.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onReStart() {

    }

    /**
     * Runs only while registered, so a result that arrives after onStop does not reach this
     * handler.
     */
    public void onEvent(GetNewestVersionSuccessEvent event) {

        Log.e("GetNewestVersion", "--------------------presenter------------------------"+event.getNewVersion().getVersion()
        );
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void attachView(GetNewestVersionView viewer) {
        mGetNewestVersionView = viewer;
    }

    /**
     * Passes type straight to the use case; the outcome comes back only through the event handler
     * above.
     */
    public void getNewestVersion(String type) {

        mGetNewestVersionCase.execute(type );

    }


}
