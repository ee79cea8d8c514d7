/*
 * Fail event for fetching message alerts; the FailInfo goes straight to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

/**
 * 获取消息提醒失败事件
 */
public class GetMessageAlertFailEvent extends AbsFailEvent {


    public GetMessageAlertFailEvent(FailInfo failInfo) {
        super(failInfo);
    }

    /**
     * Adds no behaviour; returns whatever AbsFailEvent holds.
     */
    @Override
    public FailInfo getFailInfo() {
        return super.getFailInfo();
    }
}
