/*
 * Contract for fetching a user's message alerts, with a separate refresh call.
 */
package com.elnetix.app.domain.user;

public interface GetMessageAlertUserCase {

    void execute(String userId);

    void refresh(String userId);
}
