/*
 * Login screen: a progress pair, the User on success, and a FailInfo on failure.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.User;

public interface LoginView extends MVPView {

    void showLogining();

    void hideLogining();

    void onLoginSuccess(User user);

    void onLoginFail(FailInfo failInfo);
}
