/*
 * Carries one LastTopicWrapper in a final field, which the constructor sets and
 * getmLastTopicWrapper returns.
 */
package com.elnetix.app.datasource.events.topic;

import com.elnetix.app.model.goods.LastTopicWrapper;

public class LastTopicSuccessEvent {

    private final LastTopicWrapper mLastTopicWrapper;

    /**
     * There is no null check, so a null argument comes back from the getter.
     */
    public LastTopicSuccessEvent(LastTopicWrapper lastTopicWrapper) {
        this.mLastTopicWrapper = lastTopicWrapper;
    }

    public LastTopicWrapper getmLastTopicWrapper() {
        return mLastTopicWrapper;
    }
}
