/*
 * Use case contract taking a user id, group id and group name, returning nothing.
 */
package com.elnetix.app.domain.collect;

public interface CollectChangeNameCase {
    public void execute(String userId, String groupId, String groupName);
}
