/*
 * Carries one page of topic comment data on top of what PagerWrapper holds. The commentDetail key
 * fills a list of TopicComment, and commentDetailDown fills a list of TopicCommentCommentDetail.
 */
package com.elnetix.app.model.topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

public class TopicCommentDetailWrapper extends PagerWrapper {

    /**
     * Both lists start empty, so a reply without the key yields an empty list rather than null;
     * passing null to a setter makes the getter return null.
     */
    @Expose
    @SerializedName("commentDetail")
    private List<TopicComment> commentDetailList = new ArrayList<TopicComment>();
    @Expose
    @SerializedName("commentDetailDown")
    private List<TopicCommentCommentDetail> commentDetailDownList = new ArrayList<TopicCommentCommentDetail>();

    /**
     * Returns the stored list itself rather than a copy, so edits by the caller change this
     * wrapper.
     */
    public List<TopicComment> getCommentDetailList() {
        return commentDetailList;
    }

    public void setCommentDetailList(List<TopicComment> commentDetailList) {
        this.commentDetailList = commentDetailList;
    }

    public List<TopicCommentCommentDetail> getCommentDetailDownList() {
        return commentDetailDownList;
    }

    public void setCommentDetailDownList(List<TopicCommentCommentDetail> commentDetailDownList) {
        this.commentDetailDownList = commentDetailDownList;
    }


}
