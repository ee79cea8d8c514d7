/*
 * Sends a password change for the logged-in user and reports the outcome to the attached view.
 * changePassword starts a request only when none is pending and a user is logged in. The result
 * comes back as a success or fail event over the default EventBus; its handler hides the progress
 * indicator, shows the message and clears mIsLoading. onStop unregisters and, if a request is
 * still pending, clears the flag and hides the indicator, since a reply arriving after
 * unregistering is not delivered to this presenter.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.user.ChangePasswordFailEvent;
import com.elnetix.app.datasource.events.user.ChangePasswordSuccessEvent;
import com.elnetix.app.domain.user.ChangePasswordUserCase;
import com.elnetix.app.domain.user.ChangePasswordUserCaseController;
import com.elnetix.app.mvp.views.ChangePasswordView;

import de.greenrobot.event.EventBus;

public class ChangePasswordPresenter implements Presenter<ChangePasswordView> {

    private final ChangePasswordUserCase mChangePasswordUserCase;

    private ChangePasswordView mChangePasswordView;

    private boolean mIsLoading;

    public ChangePasswordPresenter() {
        mChangePasswordUserCase = new ChangePasswordUserCaseController(
                AppData.getInstance().getApiDataSource());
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
        // Resetting the flag here lets a new change start after the next onStart, because the
        // reply to the earlier request will not reach this presenter once it is unregistered.
        if (mIsLoading) {
            mIsLoading = false;
            if (mChangePasswordView != null) {
                mChangePasswordView.hideChangingPassword();
            }
        }
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void attachView(final ChangePasswordView changePasswordView) {
        mChangePasswordView = changePasswordView;
    }

    public void changePassword(final String oldPassword, final String newPassword) {
        if (!mIsLoading) {
            // With no logged-in user the call does nothing, and the view gets no message.
            if (UserManager.getInstance().isLogin()) {
                if (mChangePasswordView != null) {
                    mChangePasswordView.showChangingPassword();
                }
                mIsLoading = true;
                mChangePasswordUserCase.execute(UserManager.getInstance().getCurrentUserId(),
                        oldPassword, newPassword);
            }
        }
    }

    public void onEvent(final ChangePasswordSuccessEvent event) {
        if (mChangePasswordView != null) {
            mChangePasswordView.hideChangingPassword();
            mChangePasswordView.showChangePasswordSuccess();
        }
        mIsLoading = false;
    }

    public void onEvent(final ChangePasswordFailEvent event) {
        if (mChangePasswordView != null) {
            mChangePasswordView.hideChangingPassword();
            mChangePasswordView.showChangePasswordError(event.getFailInfo());
        }
        mIsLoading = false;
    }

}
