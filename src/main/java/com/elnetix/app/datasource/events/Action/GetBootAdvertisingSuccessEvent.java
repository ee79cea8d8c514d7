/*
 * Carries one Action given at construction; the reference is final and returned unchanged by the
 * getter.
 */
package com.elnetix.app.datasource.events.Action;

import com.elnetix.app.model.Action.Action;

/**
 * 事件:启动广告成功
 */
public class GetBootAdvertisingSuccessEvent {
    private final Action action;

    public GetBootAdvertisingSuccessEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
