/*
 * No fields; an instance's type is the whole message.
 */
package com.elnetix.app.datasource.events.user;

/**
 * 找回密码成功事件
 */
public class ResetPasswordSuccessEvent {

    public ResetPasswordSuccessEvent() {
    }
}
