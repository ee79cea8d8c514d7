/*
 * Use case contract taking a user id and group name, returning nothing.
 */
package com.elnetix.app.domain.collect;

public interface CreateCollectCase {
    public void execute(String userId, String groupName);
}
