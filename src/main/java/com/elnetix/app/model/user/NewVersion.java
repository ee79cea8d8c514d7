/*
 * Gson holder for the newest version's number, its notes, its download address and its update
 * flag; all are read-only.
 */
package com.elnetix.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Newest app version. is_update "0" makes the update compulsory.
 */
public class NewVersion {

    /**
     * Held as a double, so comparing it with the installed version is a numeric comparison, as in
     * 2.1 > 2.0. Note that 2.10 parses to the same value as 2.1.
     */
    @Expose
    @SerializedName("version")
    private double version;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("is_update")
    private String is_update;

    public double getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getIs_update() {
        return is_update;
    }
}
