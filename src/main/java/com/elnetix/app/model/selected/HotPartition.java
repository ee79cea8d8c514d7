package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Icon of a hot partition of the home feed.
 */
public class HotPartition {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("icon_img")
    private String iconImg;

    public String getTitle() {
        return title;
    }

    public String getIconImg() {
        return iconImg;
    }
}
