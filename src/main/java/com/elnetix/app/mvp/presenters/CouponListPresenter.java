/*
 * Loads the current user's coupons of one kind and redeems activation codes, showing progress and
 * results on an optional view. Both use cases answer through success or fail events on the default
 * EventBus, which is subscribed between onStart and onStop. load and exchangeCoupon share one
 * mIsLoading guard, so neither starts while the other is pending, and each handler clears the
 * flag. After a successful exchange the list is fetched again for kinds "1" and "2", and both
 * results come back through the same list-success handler.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.order.ExchangeCouponFailEvent;
import com.elnetix.app.datasource.events.order.ExchangeCouponSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCouponListFailEvent;
import com.elnetix.app.datasource.events.order.GetCouponListSuccessEvent;
import com.elnetix.app.domain.order.ExchangeCouponUserCase;
import com.elnetix.app.domain.order.ExchangeCouponUserCaseController;
import com.elnetix.app.domain.order.GetCouponListUserCase;
import com.elnetix.app.domain.order.GetCouponListUserCaseController;
import com.elnetix.app.mvp.views.CouponListView;

import de.greenrobot.event.EventBus;

public class CouponListPresenter implements Presenter<CouponListView> {

    private CouponListView mCouponListView;
    private final GetCouponListUserCase mGetCouponListUserCase;
    private final ExchangeCouponUserCase mExchangeCouponUserCase;

    private boolean mIsLoading;
    /**
     * Coupon kind sent with every load() request; set once in the constructor.
     */
    private String couponKind;

    public CouponListPresenter(String coupon_kind) {
        mGetCouponListUserCase = new GetCouponListUserCaseController(AppData.getInstance().getApiDataSource());
        mExchangeCouponUserCase = new ExchangeCouponUserCaseController(AppData.getInstance().getApiDataSource());
        couponKind = coupon_kind;
    }


    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void attachView(CouponListView viewer) {
        mCouponListView = viewer;
    }

    /**
     * Sends the current user id, an empty string and the stored kind. The request is skipped while
     * a load or an exchange is pending.
     */
    public void load() {
        if (mIsLoading) {
            return;
        }

        if (null != mCouponListView) {
            mCouponListView.showLoading();
        }
        mIsLoading = true;
        mGetCouponListUserCase.execute(UserManager.getInstance().getCurrentUserId(), "", couponKind);
    }


    /**
     * Handles every list result, including the two fetches started after an exchange, passing each
     * one to showCouponList in the order the results arrive.
     */
    public void onEvent(GetCouponListSuccessEvent event) {
        if (null != mCouponListView) {
            mCouponListView.hideLoading();
            mCouponListView.showCouponList(event.getCouponList());
        }
        mIsLoading = false;
    }

    public void onEvent(GetCouponListFailEvent event) {
        if (null != mCouponListView) {
            mCouponListView.hideLoading();
            mCouponListView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }

    /**
     * Redeems a code for the current user; the call is ignored while a load or another exchange is
     * pending.
     */
    public void exchangeCoupon(String activationCode) {
        if (mIsLoading) {
            return;
        }

        if (null != mCouponListView) {
            mCouponListView.showExchanging();
        }
        mIsLoading = true;
        mExchangeCouponUserCase.execute(UserManager.getInstance().getCurrentUserId(), activationCode);
    }

    public void onEvent(ExchangeCouponSuccessEvent event) {
        if (null != mCouponListView) {
            mCouponListView.hideExchanging();
            mCouponListView.showExchangeSuccess();
        }
        // The flag is cleared before the two follow-up fetches, which do not set it again, so load
        // or exchangeCoupon can start while those fetches are still in flight.
        mIsLoading = false;
        // Kinds "1" and "2" are fetched whatever couponKind holds, so both results reach this
        // presenter's list handler and the view.
        mGetCouponListUserCase.execute(UserManager.getInstance().getCurrentUserId(), "", "1");
        mGetCouponListUserCase.execute(UserManager.getInstance().getCurrentUserId(), "", "2");
    }

    public void onEvent(ExchangeCouponFailEvent event) {
        if (null != mCouponListView) {
            mCouponListView.hideExchanging();
            mCouponListView.showExchangeError(event.getFailInfo());
        }
        mIsLoading = false;
    }
}
