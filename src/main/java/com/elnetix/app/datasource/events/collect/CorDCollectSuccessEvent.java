/*
 * Event with no payload: only its type signals that the operation succeeded.
 */
package com.elnetix.app.datasource.events.collect;

public class CorDCollectSuccessEvent {
    public CorDCollectSuccessEvent() { }
}
