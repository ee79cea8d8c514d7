/*
 * Contract for sending a user's device info together with a jPushId.
 */
package com.elnetix.app.domain.user;

public interface SendDeviceInfoUserCase {

    void execute(String userId, String jPushId);
}
