/*
 * Use case contract taking a user id and two integer options, returning nothing.
 */
package com.elnetix.app.domain.collect;

public interface GetCollectCase {

    void execute(String userId, int showcontent, int rectype);
}
