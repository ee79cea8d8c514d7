/*
 * Read-only Gson holder for one limited-discount entry. Each of the six string fields is filled
 * from the JSON key in its @SerializedName and returned as is by its getter.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Limited discount of the home feed. type "10" marks a flash sale.
 */
public class LimitedDiscount {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("adv_id")
    private String advId;

    /**
     * Kept as text, so callers must compare it with strings such as "10", not with numbers. It is
     * null when the key is missing, so the comparison must tolerate null.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    @Expose
    @SerializedName("cover_image")
    private String coverImage;

    @Expose
    @SerializedName("img")
    private String img;

    public String getId() {
        return id;
    }

    public String getAdvId() {
        return advId;
    }

    public String getType() {
        return type;
    }

    public String getCoverName() {
        return coverName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getImg() {
        return img;
    }
}
