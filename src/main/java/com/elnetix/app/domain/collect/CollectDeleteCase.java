/*
 * Use case contract taking a user id and group id, returning nothing.
 */
package com.elnetix.app.domain.collect;

public interface CollectDeleteCase {
    public void execute(String userId, String groupId);
}
