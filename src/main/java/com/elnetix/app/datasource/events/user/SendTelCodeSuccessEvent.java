/*
 * Empty marker event; receiving an instance is the only signal.
 */
package com.elnetix.app.datasource.events.user;

/**
 * 发送手机验证码成功事件
 */
public class SendTelCodeSuccessEvent {

    public SendTelCodeSuccessEvent() {
    }
}
