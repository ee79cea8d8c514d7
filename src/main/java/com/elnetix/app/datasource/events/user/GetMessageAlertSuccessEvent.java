/*
 * Immutable holder for a MessageAlertWrapper, stored by reference as given, including null, and
 * returned unchanged by its getter.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.MessageAlertWrapper;

/**
 * 获取消息提醒成功事件
 */
public class GetMessageAlertSuccessEvent {

    private final MessageAlertWrapper messageAlertWrapper;

    public GetMessageAlertSuccessEvent(MessageAlertWrapper message) {
        messageAlertWrapper = message;
    }

    public MessageAlertWrapper getMessageAlertWrapper() {
        return messageAlertWrapper;
    }
}
