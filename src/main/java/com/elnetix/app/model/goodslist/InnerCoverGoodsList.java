/*
 * Holds a child cover entry from a parent's "cover_list": the same string fields as CoverGoodsList
 * plus its goods list and share link, but no nested covers or history. Gson fills fields by their
 * serialized names and ignores keys with no matching field, so "cover_list" or "history" sent
 * inside a child is dropped here. Accessors return and replace the stored values directly.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InnerCoverGoodsList {
    @Expose
    @SerializedName("cover_id")
    private String coverId;

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    @Expose
    @SerializedName("cover_desc")
    private String coverDesc;

    @Expose
    @SerializedName("cover_image")
    private String coverImage;

    @Expose
    @SerializedName("desc_image")
    private String descImage;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("sortable")
    private String sortable;

    /**
     * Counter kept as text; parse it before doing any arithmetic or numeric sorting.
     */
    @Expose
    @SerializedName("click_count")
    private String clickCount;

    @Expose
    @SerializedName("cover_type")
    private String coverType;

    @Expose
    @SerializedName("cover_cat_id")
    private String coverCatId;

    /**
     * Every goods id of this entry comes in one string; nothing here splits it.
     */
    @Expose
    @SerializedName("goods_ids")
    private String goodsIds;

    @Expose
    @SerializedName("link_url")
    private String linkUrl;

    /**
     * Stored as a string, so checks must match the exact text the server sends.
     */
    @Expose
    @SerializedName("is_index")
    private String isIndex;

    /**
     * Same string-flag handling as the field above.
     */
    @Expose
    @SerializedName("is_push")
    private String isPush;

    @Expose
    @SerializedName("create_time")
    private String createTime;

    @Expose
    @SerializedName("admin_id")
    private String adminId;

    /**
     * Starts empty, so a missing "goods_list" leaves an empty list; an explicit JSON null under
     * the key sets it to null.
     */
    @Expose
    @SerializedName("goods_list")
    private List<GoodsBrief> mGoodsBrief = new ArrayList<>();

    /**
     * Link text for sharing this entry, stored as received.
     */
    @Expose
    @SerializedName("share_url")
    private String shareUrl;


    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getCoverName() {
        return coverName;
    }

    public void setCoverName(String coverName) {
        this.coverName = coverName;
    }

    public String getCoverDesc() {
        return coverDesc;
    }

    public void setCoverDesc(String coverDesc) {
        this.coverDesc = coverDesc;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDescImage() {
        return descImage;
    }

    public void setDescImage(String descImage) {
        this.descImage = descImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSortable() {
        return sortable;
    }

    public void setSortable(String sortable) {
        this.sortable = sortable;
    }

    public String getClickCount() {
        return clickCount;
    }

    public void setClickCount(String clickCount) {
        this.clickCount = clickCount;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getCoverCatId() {
        return coverCatId;
    }

    public void setCoverCatId(String coverCatId) {
        this.coverCatId = coverCatId;
    }

    public String getGoodsIds() {
        return goodsIds;
    }

    public void setGoodsIds(String goodsIds) {
        this.goodsIds = goodsIds;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * Returns the stored list, not a copy, so changes through it alter this entry.
     */
    public List<GoodsBrief> getGoodsBrief() {
        return mGoodsBrief;
    }

    public void setGoodsBrief(List<GoodsBrief> goodsBrief) {
        this.mGoodsBrief = goodsBrief;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Lists the fields by reflection, so the output follows any added field without edits here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
