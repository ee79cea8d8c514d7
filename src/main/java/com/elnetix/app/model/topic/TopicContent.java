/*
 * Gson holder for a topic's title, description, detail picture, share address and tags. All of
 * them are read-only; the tag list starts empty and is returned as the live list.
 */
package com.elnetix.app.model.topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.subject.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic itself.
 */
public class TopicContent {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("desc")
    private String desc;

    @Expose
    @SerializedName("detail_img")
    private String detailImg;

    @Expose
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Uses the same TagBean type as the subject detail's tag list. A missing key leaves the list
     * empty.
     */
    @Expose
    @SerializedName("tags")
    private List<TagBean> tagList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }
}
