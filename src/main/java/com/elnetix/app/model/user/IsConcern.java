/*
 * Wraps one mutable concern flag, which is read through isCollect and written through
 * setIsCollect.
 */
package com.elnetix.app.model.user;

public class IsConcern {

    private boolean isConcern;

    public IsConcern(boolean isConcern) {
        this.isConcern = isConcern;
    }

    public boolean isCollect() {
        return isConcern;
    }

    public void setIsCollect(boolean isConcern) {
        this.isConcern = isConcern;
    }

}
