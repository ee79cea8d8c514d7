/*
 * Holds one RemindNumWrapper reference fixed at construction.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.RemindNumWrapper;

/**
 * 获取提醒数的成功事件
 */
public class GetRemindNumSuccessEvent {

    /**
     * Final, so the wrapper set in the constructor is the one every reader sees.
     */
    private final RemindNumWrapper mDataWrapper;

    public RemindNumWrapper getmDataWrapper() {
        return mDataWrapper;
    }

    public GetRemindNumSuccessEvent(RemindNumWrapper dataWrapper) {
        mDataWrapper = dataWrapper;
    }

}
