/*
 * Carries one content item parsed by Gson from JSON: identity, author, category, publishing and
 * sharing fields as raw strings, a nested MutilMessage under the key data, and a tag list. Getters
 * and setters only move values. No field is parsed, validated or converted, so times, flags and
 * ids stay text for callers to interpret. Java serialization writes the whole graph, the nested
 * message and the tags included.
 */
package com.elnetix.app.model.tab1v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.subject.TagBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape,
 * and adding or changing fields makes earlier serialized instances unreadable. MutilMessage and
 * TagBean must be Serializable too, or writeObject throws NotSerializableException.
 */
public class NewSubject implements Serializable {

	@Expose
	@SerializedName("_id")
	private String id;

	@Expose
	@SerializedName("author_icon")
	private String authorIcon;

	@Expose
	@SerializedName("data")
	private MutilMessage mutilMessage;

	@Expose
	@SerializedName("author_name")
	private String authorName;

	@Expose
	@SerializedName("create_time")
	private String createTime;

	@Expose
	@SerializedName("object_category_name")
	private String objectCategoryName;

	@Expose
	@SerializedName("object_catid")
	private String objectCatid;

	@Expose
	@SerializedName("object_id")
	private String objectId;

	@Expose
	@SerializedName("object_img")
	private String objectImg;

	@Expose
	@SerializedName("object_subtitle")
	private String objectSubtitle;

	@Expose
	@SerializedName("object_title")
	private String objectTitle;

	@Expose
	@SerializedName("release_flag")
	private String release_flag;

	@Expose
	@SerializedName("release_time")
	private String releaseTime;

	@Expose
	@SerializedName("share_url")
	private String share_url;

	@Expose
	@SerializedName("sortable")
	private String sortable;

	@Expose
	@SerializedName("top_tab_id")
	private String topTabId;

	@Expose
	@SerializedName("type")
	private String type;

	@Expose
	@SerializedName("isCollect")
	private String isCollect;

	@Expose
	@SerializedName("tags")
	private List<TagBean> tagList = new ArrayList<>();

	public MutilMessage getMutilMessage() {
		return mutilMessage;
	}

	/**
	 * Stores the reference as given, so the message object is shared, not copied.
	 */
	public void setMutilMessage(MutilMessage mutilMessage) {
		this.mutilMessage = mutilMessage;
	}

	public List<TagBean> getTagList() {
		return tagList;
	}

	public void setTagList(List<TagBean> tagList) {
		this.tagList = tagList;
	}

	public String getId() {
		return id;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAuthorIcon() {
		return authorIcon;
	}

	public void setAuthorIcon(String authorIcon) {
		this.authorIcon = authorIcon;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getObjectCategoryName() {
		return objectCategoryName;
	}

	public void setObjectCategoryName(String objectCategoryName) {
		this.objectCategoryName = objectCategoryName;
	}

	public String getObjectCatid() {
		return objectCatid;
	}

	public void setObjectCatid(String objectCatid) {
		this.objectCatid = objectCatid;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getObjectImg() {
		return objectImg;
	}

	public void setObjectImg(String objectImg) {
		this.objectImg = objectImg;
	}

	public String getObjectSubtitle() {
		return objectSubtitle;
	}

	public void setObjectSubtitle(String objectSubtitle) {
		this.objectSubtitle = objectSubtitle;
	}

	public String getObjectTitle() {
		return objectTitle;
	}

	public void setObjectTitle(String objectTitle) {
		this.objectTitle = objectTitle;
	}

	public String getRelease_flag() {
		return release_flag;
	}

	public void setRelease_flag(String release_flag) {
		this.release_flag = release_flag;
	}

	public String getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(String releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getSortable() {
		return sortable;
	}

	public void setSortable(String sortable) {
		this.sortable = sortable;
	}

	public String getTopTabId() {
		return topTabId;
	}

	public void setTopTabId(String topTabId) {
		this.topTabId = topTabId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
