/*
 * Gives a FailInfo a last-topic failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class LastTopicFailEvent extends AbsFailEvent {

    public LastTopicFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
