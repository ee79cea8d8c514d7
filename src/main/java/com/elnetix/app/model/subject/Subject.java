/*
 * Gson holder for one row of a subject list. Every field is a string mapped from the JSON key in
 * its @SerializedName, and each getter returns it unchanged. Only is_collect has a setter, which
 * lets a follow toggle update the row in place.
 */
package com.elnetix.app.model.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of a subject list. type is a number as text that picks the row layout; is_collect is
 * "1" when the user follows it.
 */
public class Subject {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Held as text, not as a number, so code that picks a layout must parse it or compare it as a
     * string. It is null when the key is absent.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("new_cover")
    private String newCover;

    @Expose
    @SerializedName("author_icon")
    private String authorIcon;

    @Expose
    @SerializedName("sub_category_name")
    private String subCategoryName;

    @Expose
    @SerializedName("share_url")
    private String share_url;

    @Expose
    @SerializedName("is_collect")
    private String isCollect;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getNewCover() {
        return newCover;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * Stores the flag as given, without checking it; all other fields stay as parsed.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
