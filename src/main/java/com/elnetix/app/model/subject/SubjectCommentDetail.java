/*
 * Read-only Gson holder for one subject comment. Its seven string fields are each filled from
 * their @SerializedName key and returned unchanged, with null for any key the JSON lacks.
 */
package com.elnetix.app.model.subject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on a subject. each_user_name is the user the comment answers, if any.
 */
public class SubjectCommentDetail {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("user_head")
    private String userHead;

    /**
     * The comment text exactly as sent; no length limit or escaping is applied here.
     */
    @Expose
    @SerializedName("content")
    private String content;

    /**
     * Kept as the server's text; nothing in this class parses or formats it.
     */
    @Expose
    @SerializedName("chg_time")
    private String chgTime;

    @Expose
    @SerializedName("each_user_name")
    private String eachUserName;

    public String getId() {
        return id;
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

    public String getChgTime() {
        return chgTime;
    }

    public String getEachUserName() {
        return eachUserName;
    }
}
