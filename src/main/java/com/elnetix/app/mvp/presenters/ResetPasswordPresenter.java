/*
 * Drives the password-reset screen: it asks for a phone verification code and submits the new
 * password, then reports each result to the attached view. Requests go out from sendCode and
 * resetPassword through two use cases built on the shared API data source. Answers arrive as
 * EventBus events on the onEvent methods, which are received only between onStart and onStop. A
 * loading flag stops a second reset request from being sent while one is outstanding. Unlike
 * registration, a successful reset stores nothing locally.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.datasource.events.user.ResetPasswordFailEvent;
import com.elnetix.app.datasource.events.user.ResetPasswordSuccessEvent;
import com.elnetix.app.datasource.events.user.SendTelCodeFailEvent;
import com.elnetix.app.datasource.events.user.SendTelCodeSuccessEvent;
import com.elnetix.app.domain.user.ResetPasswordUserCase;
import com.elnetix.app.domain.user.ResetPasswordUserCaseController;
import com.elnetix.app.domain.user.SendTelCodeUserCase;
import com.elnetix.app.domain.user.SendTelCodeUserCaseController;
import com.elnetix.app.mvp.views.ResetPasswordView;

import de.greenrobot.event.EventBus;

public class ResetPasswordPresenter implements Presenter<ResetPasswordView> {
    private final ResetPasswordUserCase mResetPasswordUserCase;
    private final SendTelCodeUserCase mSendTelCodeUserCase;
    /**
     * May be null until attachView is called. Every handler and resetPassword check it first.
     */
    private ResetPasswordView mResetPasswordView;

    public ResetPasswordPresenter() {
        mResetPasswordUserCase = new ResetPasswordUserCaseController(AppData
                .getInstance().getApiDataSource());
        mSendTelCodeUserCase = new SendTelCodeUserCaseController(AppData
                .getInstance().getApiDataSource());
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onStart() {
        // The guard keeps repeated onStart calls from registering the same subscriber twice, which
        // EventBus refuses.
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

    public void onEvent(SendTelCodeSuccessEvent sendTelCodeSuccess) {
        if (mResetPasswordView != null) {
            mResetPasswordView.onSendTelCodeSuccess();
        }
    }

    public void onEvent(SendTelCodeFailEvent sendTelCodeFailEvent) {
        if (mResetPasswordView != null) {
            mResetPasswordView.onSendTelCodeFail(sendTelCodeFailEvent
                    .getFailInfo());
        }
    }

    public void sendCode(String mobile) {
        // type1注册 2找回密码
        mSendTelCodeUserCase.execute(mobile, 2);
    }

    @Override
    public void attachView(ResetPasswordView view) {
        mResetPasswordView = view;
    }

    /**
     * Set when a reset request is sent and cleared only by the success or fail handler. While it
     * is set, resetPassword ignores further calls.
     */
    private boolean mIsLoading;

    public void resetPassword(String mobile, String checkNum, String newPwd,
                              String reNewPwd) {
        if (!mIsLoading) {
            if (null != mResetPasswordView) {
                mResetPasswordView.showReseting();
            }
            // The four values are forwarded unchanged. Comparing the new password with its
            // confirmation is left to the use case or the server.
            mResetPasswordUserCase.execute(mobile, checkNum, newPwd, reNewPwd);
            mIsLoading = true;
        }
    }

    public void onEvent(ResetPasswordSuccessEvent resetPasswordSuccessEvent) {
        if (mResetPasswordView != null) {
            mResetPasswordView.hideReseting();
            mResetPasswordView.onResetPasswordSuccess();
        }
        // Reset after the view is updated, and regardless of whether a view is attached, so the
        // user can retry.
        mIsLoading = false;
    }

    public void onEvent(ResetPasswordFailEvent resetPasswordFailEvent) {
        if (mResetPasswordView != null) {
            mResetPasswordView.hideReseting();
            mResetPasswordView.onResetPasswordFail(resetPasswordFailEvent
                    .getFailInfo());
        }
        // Clearing the flag on failure too lets the user resubmit after an error.
        mIsLoading = false;
    }
}
