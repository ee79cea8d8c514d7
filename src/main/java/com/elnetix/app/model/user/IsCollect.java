/*
 * Wraps one mutable collect flag, set in the constructor and changeable later through
 * setIsCollect.
 */
package com.elnetix.app.model.user;

public class IsCollect {

    private boolean isCollect;

    public IsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

}
