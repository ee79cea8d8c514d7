/*
 * Password change screen: a progress pair, a success callback with no data, and a FailInfo error
 * callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;

public interface ChangePasswordView extends MVPView {

    void showChangingPassword();

    void hideChangingPassword();

    void showChangePasswordSuccess();

    void showChangePasswordError(FailInfo failInfo);
}
