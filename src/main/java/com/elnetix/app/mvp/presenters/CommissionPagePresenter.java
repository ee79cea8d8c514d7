/*
 * Presenter that asks a use case for a user's commission page and turns the answer, which arrives
 * later as an EventBus event, into view calls. onStart must run before getCommissionPage so the
 * result events reach the handlers; after onStop they are no longer delivered here. A loading
 * indicator surrounds each request and is hidden on both success and failure.
 */
package com.elnetix.app.mvp.presenters;

import android.widget.Toast;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.order.GetCommissionPageFailEvent;
import com.elnetix.app.datasource.events.order.GetCommissionPageSuccessEvent;
import com.elnetix.app.domain.order.GetCommissionPageCase;
import com.elnetix.app.domain.order.GetCommissionPageCaseController;
import com.elnetix.app.mvp.views.CommissionPageView;

import de.greenrobot.event.EventBus;

/**
 * Loads the share-coupons (commission) page of a user.
 */
public class CommissionPagePresenter implements Presenter<CommissionPageView> {

    private final GetCommissionPageCase mGetCommissionPageCase
            = new GetCommissionPageCaseController(AppData.getInstance().getApiDataSource());

    private CommissionPageView mCommissionPageView;

    @Override
    public void onStart() {
        // EventBus refuses to register the same subscriber twice, so this check keeps repeated
        // onStart calls from throwing.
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
    public void attachView(CommissionPageView view) {
        mCommissionPageView = view;
    }

    /**
     * The request is sent even when no view is attached; only the loading indicator needs one.
     */
    public void getCommissionPage(String userId) {
        if (mCommissionPageView != null) {
            mCommissionPageView.showLoading();
        }
        mGetCommissionPageCase.execute(userId);
    }

    /**
     * EventBus finds this handler by its method name and event type. If the view has been detached
     * meanwhile, the result is dropped without any notice.
     */
    public void onEvent(GetCommissionPageSuccessEvent event) {
        if (mCommissionPageView != null) {
            mCommissionPageView.hideLoading();
            mCommissionPageView.showCommissionPageView(event.getCommissionPage());
        }
    }

    /**
     * The view has no error callback, so the message is shown as a toast.
     */
    public void onEvent(GetCommissionPageFailEvent event) {
        if (mCommissionPageView != null) {
            mCommissionPageView.hideLoading();
            Toast.makeText(mCommissionPageView.getContext(), event.getFailInfo().msg, Toast.LENGTH_SHORT).show();
        }
    }
}
