package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quick icon of the home feed. icon_type is a number as text that picks the screen it opens.
 */
public class GoodSelect {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("icon_img")
    private String iconImg;

    @Expose
    @SerializedName("icon_type")
    private String iconType;

    @Expose
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getIconType() {
        return iconType;
    }

    public String getUrl() {
        return url;
    }
}
