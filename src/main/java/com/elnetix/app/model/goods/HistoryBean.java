/*
 * Gson reads one earlier cover's id, name, description, image and fr text from keys of the same
 * names. Not Serializable, unlike Image or GoodsBrief, so it cannot be put into an Intent extra as
 * a Serializable.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Earlier cover listed under a cover's goods.
 */
public class HistoryBean {

    @Expose
    @SerializedName("cover_id")
    private String coverId;

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    @Expose
    @SerializedName("cover_desc")
    private String coverDesc;

    @Expose
    @SerializedName("cover_image")
    private String coverImage;

    @Expose
    @SerializedName("fr")
    private String fr;

    public String getCoverId() {
        return coverId;
    }

    public String getCoverName() {
        return coverName;
    }

    public String getCoverDesc() {
        return coverDesc;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getFr() {
        return fr;
    }
}
