/*
 * Gives a FailInfo a topic-detail failure type by forwarding it unchanged to AbsFailEvent.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class GetTopicDetailFailEvent extends AbsFailEvent {

    public GetTopicDetailFailEvent(FailInfo failInfo) {
        super(failInfo);
    }
}
