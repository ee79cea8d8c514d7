/*
 * Password reset screen covering two requests: sending a tel code, with only success and failure
 * calls, and the reset itself, with a progress pair, a success call with no data, and a FailInfo
 * failure call.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;

public interface ResetPasswordView extends MVPView {

    void onSendTelCodeSuccess();

    void onSendTelCodeFail(FailInfo failInfo);

    void showReseting();

    void hideReseting();

    void onResetPasswordSuccess();

    void onResetPasswordFail(FailInfo failInfo);
}
