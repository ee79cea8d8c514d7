/*
 * Profile save screen: a progress pair, a User on success, and a FailInfo on failure.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.User;

public interface SaveUserInfoView extends MVPView {

    void showSaveUserInfo();

    void hideSaveUserInfo();

    void onSaveUserInfoSuccess(User user);

    void onSaveUserInfoFail(FailInfo failInfo);
}
