/*
 * Carries one message string, set in the constructor; no setter exists.
 */
package com.elnetix.app.datasource.events.goodsdetail;

public class EaseChatNewMessage {
    private String msg;

    public EaseChatNewMessage(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
