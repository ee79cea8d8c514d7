/*
 * Holds one message-alert entry as Gson maps it from JSON, with each field filled from the key in
 * its @SerializedName annotation. Every field is a String with a plain getter and setter, so
 * nothing here parses, checks or defaults a value, and a key absent from the JSON leaves its field
 * null. MessageAlertWrapper gathers these entries into its list.
 */
package com.elnetix.app.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageAlertContent {

    /**
     * Values that look numeric, such as ids and times, are stored as strings, because Gson reads a
     * JSON number into a String field as its text.
     */
    @Expose
    @SerializedName("alias")
    private String alias;
    @Expose
    @SerializedName("chg_time")
    private String chgTime;
    @Expose
    @SerializedName("insert_time")
    private String insertTime;
    /**
     * There are two reply ids, ir_topic_reply_id here and topic_reply_id below. They come from
     * separate JSON keys, and nothing in this class ties one to the other.
     */
    @Expose
    @SerializedName("ir_topic_reply_id")
    private String irTopicReplyId;
    /**
     * This flag, top_or_sub and type stay as raw text, so callers must compare strings, and this
     * class does not fix their allowed values.
     */
    @Expose
    @SerializedName("is_check_info")
    private String isCheckInfo;
    /**
     * The key sub_content maps to a field spelled subSontent, and its accessors keep that
     * spelling. Renaming the field or the accessors leaves the JSON mapping intact, because the
     * annotation binds the key, not the name.
     */
    @Expose
    @SerializedName("sub_content")
    private String subSontent;
    @Expose
    @SerializedName("sub_title")
    private String subTitle;
    @Expose
    @SerializedName("subject_id")
    private String subjectId;
    @Expose
    @SerializedName("top_content")
    private String topContent;
    @Expose
    @SerializedName("top_or_sub")
    private String topOrSub;
    @Expose
    @SerializedName("top_title")
    private String topTitle;
    @Expose
    @SerializedName("top_title2")
    private String topTitle2;
    @Expose
    @SerializedName("topic_id")
    private String topicId;
    @Expose
    @SerializedName("topic_reply_id")
    private String topicReplyId;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("user_head")
    private String userHead;
    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * sec_content is declared last while its accessors come first in the class; the order of
     * fields has no effect on how Gson matches keys.
     */
    @Expose
    @SerializedName("sec_content")
    private String secContent;

    public String getSecContent() {
        return secContent;
    }

    public void setSecContent(String secContent) {
        this.secContent = secContent;
    }

    public String getSubSontent() {
        return subSontent;
    }

    public void setSubSontent(String subSontent) {
        this.subSontent = subSontent;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getChgTime() {
        return chgTime;
    }

    public void setChgTime(String chgTime) {
        this.chgTime = chgTime;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public String getIrTopicReplyId() {
        return irTopicReplyId;
    }

    public void setIrTopicReplyId(String irTopicReplyId) {
        this.irTopicReplyId = irTopicReplyId;
    }

    public String getIsCheckInfo() {
        return isCheckInfo;
    }

    public void setIsCheckInfo(String isCheckInfo) {
        this.isCheckInfo = isCheckInfo;
    }

    public String getTopContent() {
        return topContent;
    }

    public void setTopContent(String topContent) {
        this.topContent = topContent;
    }

    public String getTopOrSub() {
        return topOrSub;
    }

    public void setTopOrSub(String topOrSub) {
        this.topOrSub = topOrSub;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getTopTitle2() {
        return topTitle2;
    }

    public void setTopTitle2(String topTitle2) {
        this.topTitle2 = topTitle2;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicReplyId() {
        return topicReplyId;
    }

    public void setTopicReplyId(String topicReplyId) {
        this.topicReplyId = topicReplyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
