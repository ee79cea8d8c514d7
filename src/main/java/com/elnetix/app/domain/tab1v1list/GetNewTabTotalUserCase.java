/*
 * Contract for a no-argument tag list load with a refresh.
 */
package com.elnetix.app.domain.tab1v1list;

public interface GetNewTabTotalUserCase {
    void execute();

    void refresh();
}
