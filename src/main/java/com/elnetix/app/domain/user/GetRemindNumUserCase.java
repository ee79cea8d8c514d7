/*
 * Contract for fetching a reminder count for a user.
 */
package com.elnetix.app.domain.user;

public interface GetRemindNumUserCase {

    void execute(String userId);
}
