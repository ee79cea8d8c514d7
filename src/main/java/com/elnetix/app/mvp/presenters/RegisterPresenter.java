/*
 * Drives the sign-up screen: it asks for a phone verification code, submits the registration form,
 * and reports each result to the attached view. Each request goes through its own use case, and
 * both are built on the shared API data source. Requests leave from sendCode and register, and
 * answers arrive as EventBus events on the onEvent methods. Those events are delivered only while
 * the presenter is registered, between onStart and onStop. A busy flag stops a second registration
 * from being sent while one is pending, and a successful registration is also stored through
 * UserManager.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.user.RegisterFailEvent;
import com.elnetix.app.datasource.events.user.RegisterSuccessEvent;
import com.elnetix.app.datasource.events.user.SendTelCodeFailEvent;
import com.elnetix.app.datasource.events.user.SendTelCodeSuccessEvent;
import com.elnetix.app.domain.user.RegisterUserCase;
import com.elnetix.app.domain.user.RegisterUserCaseController;
import com.elnetix.app.domain.user.SendTelCodeUserCase;
import com.elnetix.app.domain.user.SendTelCodeUserCaseController;
import com.elnetix.app.mvp.views.RegisterView;

import de.greenrobot.event.EventBus;

/**
 *
 * 注册Presenter
 */
public class RegisterPresenter implements Presenter<RegisterView> {
    private final RegisterUserCase mRegisterUserCase;
    private final SendTelCodeUserCase mSendTelCodeUserCase;
    /**
     * May be null until attachView is called. Every handler and register check it before touching
     * the view.
     */
    private RegisterView mRegisterView;

    public RegisterPresenter() {
        mRegisterUserCase = new RegisterUserCaseController(AppData.getInstance()
                .getApiDataSource());
        mSendTelCodeUserCase = new SendTelCodeUserCaseController(AppData
                .getInstance().getApiDataSource());
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onStart() {
        // The isRegistered guard makes repeated onStart calls harmless, because EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering stops result events from reaching this presenter, so any answer that
        // arrives after onStop is not handled here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onEvent(RegisterSuccessEvent registerSuccessEvent) {
        if (mRegisterView != null) {
            mRegisterView.hideRegistering();
            mRegisterView.onRegisterSuccess(registerSuccessEvent.getUser());
        }
        // Cleared whether or not a view is attached, so a later register call can send again. The
        // returned user is then saved even when no view was shown the result.
        mIsRegistering = false;
        // 注册成功,保存用户信息
        UserManager.getInstance().save(registerSuccessEvent.getUser());
    }

    public void onEvent(RegisterFailEvent registerFailEvent) {
        if (mRegisterView != null) {
            mRegisterView.hideRegistering();
            mRegisterView.onRegisterFail(registerFailEvent.getFailInfo());
        }
        mIsRegistering = false;
    }

    public void onEvent(SendTelCodeSuccessEvent sendTelCodeSuccess) {
        if (mRegisterView != null) {
            mRegisterView.onSendTelCodeSuccess();
        }
    }

    public void onEvent(SendTelCodeFailEvent sendTelCodeFailEvent) {
        if (mRegisterView != null) {
            mRegisterView.onSendTelCodeFail(sendTelCodeFailEvent.getFailInfo());
        }
    }


    @Override
    public void attachView(RegisterView view) {
        mRegisterView = view;
    }

    /**
     * True from the moment a registration request is sent until its success or fail event is
     * handled. While it is true, register does nothing, and only those two handlers reset it.
     */
    private boolean mIsRegistering;

    public void register(String mobile, String password, String name,
                         String code) {
        if (!mIsRegistering) {
            if (null != mRegisterView) {
                mRegisterView.showRegistering();
            }
            // The progress indicator is shown before the request goes out, and either result
            // handler hides it again.
            mRegisterUserCase.execute(mobile, password, name, code);
            mIsRegistering = true;
        }
    }


    public void sendCode(String mobile) {
        // type1注册 2找回密码
        mSendTelCodeUserCase.execute(mobile, 1);
    }
}
