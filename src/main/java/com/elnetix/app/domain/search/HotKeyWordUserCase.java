/*
 * Contract for triggering a hot-keyword load with no arguments or result.
 */
package com.elnetix.app.domain.search;

public interface HotKeyWordUserCase {
    void execute();
}
