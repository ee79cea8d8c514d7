/*
 * Contract for a no-argument subject load with a separate refresh.
 */
package com.elnetix.app.domain.tab1v1;

public interface GetNewSubjectUserCase {
    void execute();

    void refresh();
}
