/*
 * Use case contract with a single no-argument execute that returns nothing.
 */
package com.elnetix.app.domain.Action;

public interface GetActionCase {
    void execute();
}
