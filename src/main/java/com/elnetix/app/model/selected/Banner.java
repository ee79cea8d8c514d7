/*
 * Gson model of one banner cover; it is Serializable, and all its fields are Strings, so Java
 * serialization needs nothing more.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Cover of a banner. cover_type is a number as text that picks the screen a tap opens; goods_ids
 * lists the goods of a goods cover, comma-separated.
 */
public class Banner implements Serializable {

    @Expose
    @SerializedName("cover_id")
    private String coverId;

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    @Expose
    @SerializedName("cover_image")
    private String coverImage;

    @Expose
    @SerializedName("vertical_image")
    private String verticalImage;

    /**
     * Kept as text; compare or parse it before choosing a screen, and expect null when the key is
     * missing.
     */
    @Expose
    @SerializedName("cover_type")
    private String coverType;

    @Expose
    @SerializedName("link_url")
    private String linkUrl;

    /**
     * A single string, not a list: splitting "12,34" on commas gives the two ids "12" and "34".
     */
    @Expose
    @SerializedName("goods_ids")
    private String goodsIds;

    @Expose
    @SerializedName("fr")
    private String fr;

    public String getCoverId() {
        return coverId;
    }

    public String getCoverName() {
        return coverName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * The only setter, so the cover image is the one field that can be changed after parsing.
     */
    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public String getCoverType() {
        return coverType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getFr() {
        return fr;
    }
}
