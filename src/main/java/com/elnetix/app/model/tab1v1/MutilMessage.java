/*
 * Gson holder shared by several feed layouts, so it carries the fields of all of them in one
 * class. All fifteen fields are strings read from the JSON key in their @SerializedName and
 * returned unchanged, and there are no setters. Because it implements Serializable, a whole entry
 * can be written to a Bundle or a stream as one object.
 */
package com.elnetix.app.model.tab1v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Content entry of the feeds (weeklies, hot lists, subject rows). img_width and img_height are
 * the picture's size in pixels.
 */
public class MutilMessage implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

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
    @SerializedName("cover_id")
    private String coverId;

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    @Expose
    @SerializedName("cover_image")
    private String coverImage;

    @Expose
    @SerializedName("icon_img")
    private String iconImg;

    /**
     * Pixel sizes arrive as text. A caller that keeps the aspect ratio must parse both: for "750"
     * and "420", a 375 px wide view gets 375 × 420 / 750 = 210 px of height. A null or non-numeric
     * value must be handled before parsing.
     */
    @Expose
    @SerializedName("img_width")
    private String imgWidth;

    @Expose
    @SerializedName("img_height")
    private String imgHeight;

    /**
     * A single goods id as text, not a list, and null when the key is absent.
     */
    @Expose
    @SerializedName("goods_id")
    private String goodsId;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("fr")
    private String fr;

    public String getId() {
        return id;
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

    public String getCoverId() {
        return coverId;
    }

    public String getCoverName() {
        return coverName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getImgWidth() {
        return imgWidth;
    }

    public String getImgHeight() {
        return imgHeight;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getUrl() {
        return url;
    }

    public String getFr() {
        return fr;
    }
}
