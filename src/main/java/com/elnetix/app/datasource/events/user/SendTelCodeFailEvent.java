/*
 * Failure of sending a phone code, its FailInfo handed to the AbsFailEvent constructor unchanged.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

/**
 * 发送手机验证码失败事件
 */
public class SendTelCodeFailEvent extends AbsFailEvent {

    public SendTelCodeFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
