/*
 * Read-only Gson holder for one hot campaign. The JSON keys adv_id, title and cover fill the three
 * fields, the getters return them unchanged, and a field is null when its key is absent.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hot campaign of the home feed.
 */
public class HotTopic {

    @Expose
    @SerializedName("adv_id")
    private String advId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("cover")
    private String cover;

    public String getAdvId() {
        return advId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
