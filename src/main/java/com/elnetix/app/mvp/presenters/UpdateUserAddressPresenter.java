/*
 * Checks and submits an address update for the logged-in user, shows update progress on an
 * attached UpdateUserAddressView, and reports the result when the EventBus event returns.
 * updateUserAddress checks mIsLoading, login and the required fields before sending, and sets
 * mIsLoading until a result handler or onStop clears it. updateDefaultUserAddress sends the same
 * request with none of those checks. Its result still goes through the same two handlers.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.user.UpdateAddressFailEvent;
import com.elnetix.app.datasource.events.user.UpdateAddressSuccessEvent;
import com.elnetix.app.domain.user.UpdateUserAddressUserCase;
import com.elnetix.app.domain.user.UpdateUserAddressUserCaseController;
import com.elnetix.app.mvp.views.UpdateUserAddressView;
import com.elnetix.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class UpdateUserAddressPresenter implements Presenter<UpdateUserAddressView> {

    /**
     * True from a checked submission until a result handler or onStop clears it.
     * updateDefaultUserAddress never sets it.
     */
    private boolean mIsLoading;

    private final UpdateUserAddressUserCase mUpdateUserAddressUserCase;

    private UpdateUserAddressView mUpdateUserAddressView;

    public UpdateUserAddressPresenter() {
        // The use case runs on the api data source from the AppData singleton.
        mUpdateUserAddressUserCase = new UpdateUserAddressUserCaseController(AppData.getInstance().getApiDataSource());
    }

    @Override
    public void onStart() {
        // Registration happens only here, since onReStart does nothing. If a result arrives while
        // stopped, it is missed, so onStop clears mIsLoading to let later updates through.
        if (!EventBus.getDefault().isRegistered(UpdateUserAddressPresenter.this)) {
            EventBus.getDefault().register(UpdateUserAddressPresenter.this);
        }
    }

    @Override
    public void onStop() {
        // Unregisters only when registered, so calling onStop twice does no harm.
        if (EventBus.getDefault().isRegistered(UpdateUserAddressPresenter.this)) {
            EventBus.getDefault().unregister(UpdateUserAddressPresenter.this);
        }
        // The view's progress is hidden only if a request was actually in flight, so an idle stop
        // leaves the view alone.
        if (mIsLoading && mUpdateUserAddressView != null) {
            mUpdateUserAddressView.hideUpdateing();
        }
        mIsLoading = false;
    }

    @Override
    public void attachView(UpdateUserAddressView updateUserAddressView) {
        mUpdateUserAddressView = updateUserAddressView;
    }

    @Override
    public void onReStart() {
    }

    /**
     * Runs its checks in a fixed order: an in-flight request, then login, then six required fields
     * in parameter order. The first empty field shows its error and stops. cardNum, cardFront,
     * cardBack and isDefault are never checked.
     */
    public void updateUserAddress(String addressId, String userId,
                                  String receiver, String receiverMobile,
                                  String simpleAddress, String detailAddress,
                                  String cardNum, String cardFront,
                                  String cardBack, String isDefault) {
        if (mIsLoading) {
            return;
        }

        // A logged-out call returns with no error shown and mIsLoading left false.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // The field checks and the progress display both sit inside this null check, so with no
        // view attached the request is sent without field checks.
        if (mUpdateUserAddressView != null) {

            if (StringUtils.isEmpty(addressId)) {
                mUpdateUserAddressView.showError(new FailInfo("addressId is empty"));
                return;
            }

            if (StringUtils.isEmpty(userId)) {
                mUpdateUserAddressView.showError(new FailInfo("userId is empty"));
                return;
            }

            // For example, a filled addressId and userId with an empty receiver shows
            // "receiverName is empty" and sends nothing.
            if (StringUtils.isEmpty(receiver)) {
                mUpdateUserAddressView.showError(new FailInfo("receiverName is empty"));
                return;
            }

            if (StringUtils.isEmpty(receiverMobile)) {
                mUpdateUserAddressView.showError(new FailInfo("receiverMobile is empty"));
                return;
            }

            if (StringUtils.isEmpty(simpleAddress)) {
                mUpdateUserAddressView.showError(new FailInfo("simpleAddress is empty"));
                return;
            }

            if (StringUtils.isEmpty(detailAddress)) {
                mUpdateUserAddressView.showError(new FailInfo("detailAddress is empty"));
                return;
            }
            mUpdateUserAddressView.showUpdateing();
        }

        // Set only after every check passes, so a rejected submission never blocks the next
        // attempt.
        mIsLoading = true;

        mUpdateUserAddressUserCase.execute(addressId, userId, receiver, receiverMobile, simpleAddress, detailAddress, cardNum, cardFront, cardBack,isDefault );
    }

    /**
     * Skips the in-flight guard, the login check, field checks and the progress display. A result
     * from this call still reaches the handlers below, which call hideUpdateing and clear
     * mIsLoading.
     */
    public void updateDefaultUserAddress(String addressId, String userId,
                                         String receiver, String receiverMobile,
                                         String simpleAddress, String detailAddress,
                                         String cardNum, String cardFront,
                                         String cardBack, String isDefault){
        mUpdateUserAddressUserCase.execute(addressId, userId, receiver, receiverMobile, simpleAddress, detailAddress, cardNum, cardFront, cardBack,isDefault );
    }

    /**
     * Hides progress, passes the returned address to the view and reopens submission.
     */
    public void onEvent(UpdateAddressSuccessEvent event) {
        if (mUpdateUserAddressView != null) {
            mUpdateUserAddressView.hideUpdateing();
            mUpdateUserAddressView.showUpdateSuccess(event.getAddress());
        }
        mIsLoading = false;
    }

    /**
     * Hides progress, shows the event's FailInfo and clears mIsLoading so the user can retry.
     */
    public void onEvent(UpdateAddressFailEvent event) {
        if (mUpdateUserAddressView != null) {
            mUpdateUserAddressView.hideUpdateing();
            mUpdateUserAddressView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }
}
