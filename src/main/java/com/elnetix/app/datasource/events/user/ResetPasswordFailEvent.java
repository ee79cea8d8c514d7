/*
 * Fail event that passes its FailInfo to AbsFailEvent and adds nothing else of its own.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

/**
 * 找回密码失败事件
 */
public class ResetPasswordFailEvent extends AbsFailEvent {

    public ResetPasswordFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
