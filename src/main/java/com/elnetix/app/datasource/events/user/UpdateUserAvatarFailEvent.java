/*
 * Fail event for an avatar update; the constructor only forwards its FailInfo to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

/**
 * 更新用户头像失败事件
 */
public class UpdateUserAvatarFailEvent extends AbsFailEvent {
    public UpdateUserAvatarFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
