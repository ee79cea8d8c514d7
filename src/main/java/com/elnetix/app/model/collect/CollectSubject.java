/*
 * Gson-mapped followed subject with display fields (title, cover, author) and link fields
 * (rec_type, goods_id); unlike the saved-goods models it does not implement Serializable, so it
 * cannot be put in an Intent as a Serializable extra.
 */
package com.elnetix.app.model.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One followed subject. release_time starts with the date, "yyyy-MM-dd HH:mm:ss".
 */
public class CollectSubject {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("author_name")
    private String authorName;

    @Expose
    @SerializedName("author_icon")
    private String authorIcon;

    /**
     * Held as text, not a date type; by the format given above, the date part is its first ten
     * characters, before the space.
     */
    @Expose
    @SerializedName("release_time")
    private String releaseTime;

    @Expose
    @SerializedName("rec_type")
    private String recType;

    @Expose
    @SerializedName("goods_id")
    private String goodsId;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorIcon() {
        return authorIcon;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRecType() {
        return recType;
    }

    public String getGoodsId() {
        return goodsId;
    }
}
