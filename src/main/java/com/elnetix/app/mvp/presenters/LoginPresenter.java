/*
 * Logs a user in: login sends the credentials through the use case, and the reply arrives as
 * LoginSuccessEvent or LoginFailEvent while the presenter is registered on EventBus. On success it
 * updates the view, reports the device push id for that user, and saves the user through
 * UserManager. mIsLogining makes repeated login calls do nothing until a reply arrives.
 */
package com.elnetix.app.mvp.presenters;

import android.text.TextUtils;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.app.XYApplication;
import com.elnetix.app.datasource.events.user.LoginFailEvent;
import com.elnetix.app.datasource.events.user.LoginSuccessEvent;
import com.elnetix.app.domain.user.LoginUserCase;
import com.elnetix.app.domain.user.LoginUserCaseController;
import com.elnetix.app.domain.user.SendDeviceInfoUserCaseController;
import com.elnetix.app.mvp.views.LoginView;

import de.greenrobot.event.EventBus;

public class LoginPresenter implements Presenter<LoginView> {

    private LoginView mLoginView;
    /**
     * Set after execute is called and cleared by either reply event.
     */
    private boolean mIsLogining;

    private final LoginUserCase mLoginUserCase
            = new LoginUserCaseController(AppData.getInstance().getApiDataSource());

    private final SendDeviceInfoUserCaseController mDeviceInfoUserCase
            = new SendDeviceInfoUserCaseController(AppData.getInstance().getApiDataSource());

    @Override
    public void onStart() {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(this))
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
    public void attachView(LoginView loginView) {
        mLoginView = loginView;
    }

    public void login(String name, String password) {
        if (!mIsLogining) {
            if(mLoginView != null)
                mLoginView.showLogining();

            mLoginUserCase.execute(name, password);

            mIsLogining = true;
        }
    }

    /**
     * The order is fixed: the view is told first, then device info is sent, then the user is
     * saved.
     */
    public void onEvent(LoginSuccessEvent event) {
        if(mLoginView != null) {
            mLoginView.hideLogining();
            mLoginView.onLoginSuccess(event.getUser());
        }
        // TextUtils.isEmpty covers both null and empty, so a missing push id is always sent as "".
        if(TextUtils.isEmpty(XYApplication.mJPushId)){
            mDeviceInfoUserCase.execute(event.getUser().getUserId(),"");
        }else{
            mDeviceInfoUserCase.execute(event.getUser().getUserId(),XYApplication.mJPushId);
        }
        UserManager.getInstance().save(event.getUser());

        mIsLogining = false;
    }

    /**
     * On failure only the view is told; no user is saved and no device info is sent.
     */
    public void onEvent(LoginFailEvent event) {
        if(mLoginView != null) {
            mLoginView.hideLogining();
            mLoginView.onLoginFail(event.getFailInfo());
        }
        mIsLogining = false;
    }

}
