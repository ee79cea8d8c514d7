/*
 * Passes the FailInfo for a failed user info save to AbsFailEvent; no other members.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

/**
 * 保存用户信息失败事件
 */
public class SaveUserInfoFailEvent extends AbsFailEvent {

    public SaveUserInfoFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
