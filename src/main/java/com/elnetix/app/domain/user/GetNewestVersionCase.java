/*
 * Contract for looking up the newest version for a given app id.
 */
package com.elnetix.app.domain.user;

/**
 * Description:  获取最新版本号
 */
public interface GetNewestVersionCase {
    void execute(String appId);
}
