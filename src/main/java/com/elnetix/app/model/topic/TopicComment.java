/*
 * Gson holder for one topic comment: its author, its like state, and nine fixed picture slots img1
 * to img9 in place of a list. All values are strings as sent. The like count and the like flag
 * have setters, so a like or unlike can be shown on the loaded comment without fetching it again.
 * Both setters must be called together so the count and the flag stay consistent.
 */
package com.elnetix.app.model.topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a topic with up to nine pictures. is_click_zan is "1" when the user liked it.
 */
public class TopicComment {

    @Expose
    @SerializedName("topic_reply_id")
    private String topicReplyId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("user_head")
    private String userHead;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("content_cnt")
    private String contentCnt;

    @Expose
    @SerializedName("chg_time")
    private String chgTime;

    /**
     * A count held as text. To add a like, parse it, add one and write it back through setZanCnt,
     * so "7" becomes "8"; a null value must be handled before parsing.
     */
    @Expose
    @SerializedName("zan_cnt")
    private String zanCnt;

    @Expose
    @SerializedName("is_click_zan")
    private String isClickZan;

    /**
     * The slots are separate fields, so a caller that collects the pictures must read img1 to img9
     * in turn and skip the null or empty ones. The display order follows the slot number.
     */
    @Expose
    @SerializedName("img1")
    private String img1;

    @Expose
    @SerializedName("img2")
    private String img2;

    @Expose
    @SerializedName("img3")
    private String img3;

    @Expose
    @SerializedName("img4")
    private String img4;

    @Expose
    @SerializedName("img5")
    private String img5;

    @Expose
    @SerializedName("img6")
    private String img6;

    @Expose
    @SerializedName("img7")
    private String img7;

    @Expose
    @SerializedName("img8")
    private String img8;

    @Expose
    @SerializedName("img9")
    private String img9;

    public String getTopicReplyId() {
        return topicReplyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getContent() {
        return content;
    }

    public String getContentCnt() {
        return contentCnt;
    }

    public String getChgTime() {
        return chgTime;
    }

    public String getZanCnt() {
        return zanCnt;
    }

    public void setZanCnt(String zanCnt) {
        this.zanCnt = zanCnt;
    }

    public String getIsClickZan() {
        return isClickZan;
    }

    public void setIsClickZan(String isClickZan) {
        this.isClickZan = isClickZan;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getImg5() {
        return img5;
    }

    public String getImg6() {
        return img6;
    }

    public String getImg7() {
        return img7;
    }

    public String getImg8() {
        return img8;
    }

    public String getImg9() {
        return img9;
    }
}
