/*
 * Registration screen covering two requests: sending a tel code, which has only success and
 * failure calls, and registering, which also has a progress pair and returns a User.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.User;

public interface RegisterView extends MVPView {

    void showRegistering();

    void hideRegistering();

    void onRegisterSuccess(User user);

    void onRegisterFail(FailInfo failInfo);

    void onSendTelCodeSuccess();

    void onSendTelCodeFail(FailInfo failInfo);
}
