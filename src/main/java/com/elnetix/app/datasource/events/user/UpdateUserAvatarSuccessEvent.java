/*
 * Carries the avatar URL string, set once and returned unchanged by getUrl.
 */
package com.elnetix.app.datasource.events.user;

/**
 * 更新用户头像成功事件
 */
public class UpdateUserAvatarSuccessEvent {

    private final String mUrl;

    public UpdateUserAvatarSuccessEvent(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
