/*
 * Carries a single int, mP, which is set at construction and returned unchanged by getmP.
 */
package com.elnetix.app.datasource.events.topic;

public class DetailPhotoPosition {

    private final int mP;

    public DetailPhotoPosition(int p) {
        this.mP = p;
    }

    public int getmP() {
        return mP;
    }
}
