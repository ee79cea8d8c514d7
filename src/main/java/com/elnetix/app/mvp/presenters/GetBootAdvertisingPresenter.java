/*
 * Presenter that starts the boot-advertisement request and passes the answer to the attached view
 * when the success event arrives on EventBus. It keeps no loading state. onStart must register it
 * before doLoad, or the event is not delivered here.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.Action.GetBootAdvertisingSuccessEvent;
import com.elnetix.app.domain.Action.GetActionCase;
import com.elnetix.app.domain.Action.GetActionCaseController;
import com.elnetix.app.mvp.views.ShowActionView;

import de.greenrobot.event.EventBus;

/**
 * Loads the boot advertisement and hands it to the view. There is no fail event, so a failed
 * request shows nothing.
 */
public class GetBootAdvertisingPresenter implements Presenter<ShowActionView> {

    private final GetActionCase mGetActionCase
            = new GetActionCaseController(AppData.getInstance().getApiDataSource());

    private ShowActionView mShowActionView;

    @Override
    public void onStart() {
        // Guards against a second registration, which EventBus would reject.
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
    public void attachView(ShowActionView view) {
        mShowActionView = view;
    }

    /**
     * There is no guard against repeats: each call sends another request, and each answer reaches
     * the view.
     */
    public void doLoad() {
        mGetActionCase.execute();
    }

    public void onEvent(GetBootAdvertisingSuccessEvent event) {
        // An answer without an ad shows nothing.
        if (mShowActionView != null && event.getAction() != null) {
            mShowActionView.showAction(event.getAction());
        }
    }
}
