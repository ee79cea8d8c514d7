/*
 * Holds the NewVersion passed in; the final field keeps that reference fixed for the event's life.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.NewVersion;

/**
 * 获取最新版本信息成功事件
 */
public class GetNewestVersionSuccessEvent {

    private final NewVersion newVersion;

    public GetNewestVersionSuccessEvent(NewVersion newVer) {
        newVersion = newVer;
    }

    public NewVersion getNewVersion() {
        return newVersion;
    }

}
