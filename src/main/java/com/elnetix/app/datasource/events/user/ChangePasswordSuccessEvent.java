/*
 * Carries no data; its type alone marks a successful password change.
 */
package com.elnetix.app.datasource.events.user;

public class ChangePasswordSuccessEvent {

    /**
     * 此事件表示修改密码成功
     */
    public ChangePasswordSuccessEvent() {
    }
}
