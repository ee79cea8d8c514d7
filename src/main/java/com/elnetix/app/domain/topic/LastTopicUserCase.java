/*
 * Contract for a no-argument topic title load with a refresh.
 */
package com.elnetix.app.domain.topic;

public interface LastTopicUserCase {
    void execute();

    void refresh();
}
