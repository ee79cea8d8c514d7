/*
 * Its FailInfo goes unchanged to the AbsFailEvent constructor; the class adds no fields or
 * methods.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

/**
 * 用户注册失败事件
 */
public class RegisterFailEvent extends AbsFailEvent {

    public RegisterFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
