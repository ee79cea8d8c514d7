/*
 * Gson holder for one subject's detail page: string fields for text, media and counters, plus
 * lists of goods and tags that both start empty. Every value comes from the JSON key in its
 * @SerializedName, and the only setter is for is_collect, so a follow toggle can update the loaded
 * detail in place. Both lists are returned as the live objects, not as copies.
 */
package com.elnetix.app.model.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * One subject (article or video) with its goods. goods_ids lists the goods shown in its preview
 * page, comma-separated; is_collect is "1" when the user follows it.
 */
public class SubjectDetail {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("preview_url")
    private String previewUrl;

    @Expose
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * A count carried as text. Callers must parse it before doing arithmetic, and it is null when
     * the key is absent.
     */
    @Expose
    @SerializedName("comment_num")
    private String commentNum;

    /**
     * One string such as "12,34", which splits on commas into "12" and "34". The splitting is left
     * to the caller, which must also handle null.
     */
    @Expose
    @SerializedName("goods_ids")
    private String goodsIds;

    @Expose
    @SerializedName("video_url")
    private String video_url;

    @Expose
    @SerializedName("video_time")
    private String video_time;

    @Expose
    @SerializedName("is_collect")
    private String isCollect;

    @Expose
    @SerializedName("fr")
    private String fr;

    /**
     * Starts empty, so a missing key leaves it empty; an explicit JSON null replaces it with null.
     * The tag list below follows the same rule.
     */
    @Expose
    @SerializedName("goods_list")
    private List<GoodsBrief> goodsList = new ArrayList<>();

    @Expose
    @SerializedName("tags")
    private List<TagBean> tagList = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_time() {
        return video_time;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getFr() {
        return fr;
    }

    public List<GoodsBrief> getGoodsList() {
        return goodsList;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }
}
