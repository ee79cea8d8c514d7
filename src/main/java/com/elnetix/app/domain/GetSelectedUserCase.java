/*
 * Execute and refresh each take one user id string.
 */
package com.elnetix.app.domain;

public interface GetSelectedUserCase {

    void execute(String userId);

    void refresh(String userId);
}
