/*
 * Holds one nested comment entry as Gson maps it from JSON. Each field takes the value under the
 * key in its @SerializedName annotation, and plain getters and setters expose it with no checks or
 * conversion.
 */
package com.elnetix.app.model.topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopicCommentCommentDetail {
	/**
	 * All fields are Strings, so times, ids and the reply flag arrive as raw text, and a key
	 * missing from the JSON leaves its field null.
	 */
	@Expose
	@SerializedName("alias")
	private String alias;
	@Expose
	@SerializedName("alias_reply")
	private String aliasReply;
	@Expose
	@SerializedName("chg_time")
	private String chgTime;
	@Expose
	@SerializedName("content")
	private String content;
	@Expose
	@SerializedName("id")
	private String id;
	@Expose
	@SerializedName("insert_time")
	private String insertTime;
	/**
	 * Kept as text rather than boolean, so callers must compare the string itself; this class does
	 * not fix which values it can take.
	 */
	@Expose
	@SerializedName("is_each_reply")
	private String isEachReply;
	@Expose
	@SerializedName("user_head")
	private String userHead;
	/**
	 * The field and its accessors use the snake-case name user_id, unlike the camel case of the
	 * other fields; the JSON key is the same text.
	 */
	@Expose
	@SerializedName("user_id")
	private String user_id;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getAliasReply() {
		return aliasReply;
	}

	public void setAliasReply(String aliasReply) {
		this.aliasReply = aliasReply;
	}

	public String getChgTime() {
		return chgTime;
	}

	public void setChgTime(String chgTime) {
		this.chgTime = chgTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public String getIsEachReply() {
		return isEachReply;
	}

	public void setIsEachReply(String isEachReply) {
		this.isEachReply = isEachReply;
	}

	public String getUserHead() {
		return userHead;
	}

	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
