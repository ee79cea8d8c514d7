/*
 * Plain Gson model of one home-page quick icon; every field, id and icon_type included, is text,
 * and with no setters the values come only from parsing.
 */
package com.elnetix.app.model.quickiconlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Quick icon of the home page. icon_type is a number as text that picks the screen it opens.
 */
public class QuickIconBean {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("sub_title")
    private String subTitle;

    @Expose
    @SerializedName("icon_img")
    private String iconImg;

    @Expose
    @SerializedName("cover_img")
    private String coverImg;

    /**
     * Compare it as a string or parse it; a missing key leaves null, which Integer.parseInt
     * rejects with NumberFormatException.
     */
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getIconType() {
        return iconType;
    }

    public String getUrl() {
        return url;
    }
}
