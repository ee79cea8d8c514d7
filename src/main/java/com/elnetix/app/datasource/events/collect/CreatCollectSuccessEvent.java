/*
 * Success event carrying one CreatCollect result; the final field is set once, read through
 * getmCreatCollect, and may be null.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.model.collect.CreatCollect;

public class CreatCollectSuccessEvent {
    private final CreatCollect mCreatCollect;

    public CreatCollectSuccessEvent(CreatCollect mCreatCollect) {
        this.mCreatCollect = mCreatCollect;
    }

    public CreatCollect getmCreatCollect() {
        return mCreatCollect;
    }
}
