/*
 * Paged message alert list where show and append both take a MessageAlertWrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.user.MessageAlertWrapper;

public interface MessageAlertView extends PagerMVPView {
    void showMessage(MessageAlertWrapper messageAlertWrapper);

    void appendMessage(MessageAlertWrapper messageAlertWrapper);
}
