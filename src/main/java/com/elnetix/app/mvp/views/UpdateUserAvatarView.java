/*
 * View contract for an avatar upload: show and hide progress, receive the new image URL on
 * success, get a FailInfo on error, and show a reminder-count wrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.RemindNumWrapper;

public interface UpdateUserAvatarView extends MVPView {

    void showRemindNum(RemindNumWrapper wrapper);

    void showUpdateSuccess(String url);

    void showUpdateing();

    void hideUpdateing();

    void showError(FailInfo info);
}
