/*
 * Base for the failure events: it holds one FailInfo, fixed at construction and never null.
 */
package com.elnetix.app.datasource.events.base;

import com.elnetix.app.datasource.errorhandle.FailInfo;

public abstract class AbsFailEvent {
    private final FailInfo mFailInfo;

    public AbsFailEvent(FailInfo failInfo) {
        // Rejecting null here lets every subclass return a non-null FailInfo from the getter.
        if (failInfo == null)
            throw new IllegalArgumentException("fail info is null");
        mFailInfo = failInfo;
    }

    public FailInfo getFailInfo() {
        return mFailInfo;
    }
}
