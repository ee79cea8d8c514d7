/*
 * Holds one cover entry as Gson reads it from JSON: text fields describing the cover, the goods
 * listed under it, nested cover entries and history records. Every scalar, counts and flags
 * included, is stored as a String, so any conversion to numbers or booleans is left to callers.
 * Nested entries are InnerCoverGoodsList, which repeats the scalar fields and the goods list but
 * has no cover or history lists, so nesting stops after one level. Accessors hand out and replace
 * the stored references directly.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.HistoryBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CoverGoodsList {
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
     * Counter kept as text, so arithmetic or sorting by value needs parsing first.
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
     * All goods ids arrive in one string, not a list; this class does not split it.
     */
    @Expose
    @SerializedName("goods_ids")
    private String goodsIds;

    @Expose
    @SerializedName("link_url")
    private String linkUrl;

    /**
     * Flag kept as a string, so tests must compare against the server's text value rather than a
     * boolean.
     */
    @Expose
    @SerializedName("is_index")
    private String isIndex;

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
     * Goods shown under this cover; starts empty, so a missing key leaves an empty list, while a
     * JSON null under the key sets it to null.
     */
    @Expose
    @SerializedName("goods_list")
    private List<GoodsBrief> mGoodsBrief = new ArrayList<>();


    /**
     * Child covers, each with its own goods list but no further children.
     */
    @Expose
    @SerializedName("cover_list")
    private List<InnerCoverGoodsList> mInnerCoverList = new ArrayList<>();

    /**
     * Empty by default like the other lists, so iteration needs no null check unless the JSON
     * sends null.
     */
    @Expose
    @SerializedName("history")
    private List<HistoryBean> historyList = new ArrayList<>();

    @Expose
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Accessor names keep the field's m prefix; renaming them changes the public method names.
     */
    public List<InnerCoverGoodsList> getmInnerCoverList() {
        return mInnerCoverList;
    }

    public void setmInnerCoverList(List<InnerCoverGoodsList> mInnerCoverList) {
        this.mInnerCoverList = mInnerCoverList;
    }

    public List<HistoryBean> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryBean> historyList) {
        this.historyList = historyList;
    }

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
     * The returned list is the stored one, so edits through it change this object.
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
     * Built by reflection over the fields, so new fields appear in the output without changes
     * here.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
