/*
 * Read-only Gson holder for one flash-sale entry. It has the six fields of a limited discount plus
 * end_time, each filled from its @SerializedName key and returned unchanged.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Flash sale. end_time is "yyyy-MM-dd HH:mm:ss"; type "10" marks a flash sale.
 */
public class LimitedDiscountGoods {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("adv_id")
    private String advId;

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

    /**
     * Stays a raw string. A caller that counts down to it must parse it with the stated pattern
     * itself, and a null or differently formatted value reaches that parse unchanged.
     */
    @Expose
    @SerializedName("end_time")
    private String endTime;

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

    public String getEndTime() {
        return endTime;
    }
}
