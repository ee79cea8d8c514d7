/*
 * Fetches the hot search keywords for a HotKeyWordView through EventBus. onStart registers this
 * presenter on the default bus and then runs the use case. The use case's answer comes back as a
 * success or fail event to one of the two onEvent methods. onStop unregisters, so an answer that
 * arrives after it is not delivered here.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.search.GetHotKeyWordFailEvent;
import com.elnetix.app.datasource.events.search.GetHotKeyWordSuccessEvent;
import com.elnetix.app.domain.search.HotKeyWordUserCase;
import com.elnetix.app.domain.search.HotKeyWordUserCaseController;
import com.elnetix.app.mvp.views.HotKeyWordView;

import de.greenrobot.event.EventBus;

/**
 * Loads the hot search keywords each time it starts.
 */
public class HotKeyWordPresenter implements Presenter<HotKeyWordView> {

    private final HotKeyWordUserCase mHotKeyWordUserCase
            = new HotKeyWordUserCaseController(AppData.getInstance().getApiDataSource());

    private HotKeyWordView mHotKeyWordView;

    @Override
    public void onStart() {
        // Registering before execute lets the answer events reach this presenter, and the check
        // stops a repeated start from registering it twice, which EventBus refuses.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mHotKeyWordUserCase.execute();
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
    public void attachView(HotKeyWordView view) {
        mHotKeyWordView = view;
    }

    public void onEvent(GetHotKeyWordSuccessEvent event) {
        // An event that arrives before attachView has no view to go to and is dropped.
        if (mHotKeyWordView != null) {
            mHotKeyWordView.show(event.getHotKeyWordBean());
        }
    }

    public void onEvent(GetHotKeyWordFailEvent event) {
        if (mHotKeyWordView != null) {
            mHotKeyWordView.showError(event.getFailInfo());
        }
    }
}
