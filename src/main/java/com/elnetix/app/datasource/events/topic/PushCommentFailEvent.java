/*
 * Gives a FailInfo a push-comment failure type; getFailInfo is overridden only to return the
 * parent's result unchanged.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.base.AbsFailEvent;

public class PushCommentFailEvent extends AbsFailEvent {

    public PushCommentFailEvent(FailInfo failInfo) {
        super(failInfo);
    }

    @Override
    public FailInfo getFailInfo() {
        return super.getFailInfo();
    }
}
