/*
 * Pairs a topic with one page of its comments, on top of the paging fields from PagerWrapper. The
 * topic arrives inside a list, so callers must check that the list is not empty before reading its
 * first entry.
 */
package com.elnetix.app.model.topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic ("contentList", one entry) and one page of its comments.
 */
public class TopicDetailWrapper extends PagerWrapper {

    @Expose
    @SerializedName("contentList")
    private List<TopicContent> contentList = new ArrayList<>();

    /**
     * Starts empty, so a page without comments yields an empty list rather than null when the key
     * is missing.
     */
    @Expose
    @SerializedName("commentList")
    private List<TopicComment> commentList = new ArrayList<>();

    public List<TopicContent> getContentList() {
        return contentList;
    }

    public List<TopicComment> getCommentList() {
        return commentList;
    }
}
