/*
 * Holds one commission activity record as Gson binds it from JSON. It carries the activity's ids,
 * name, description, type and status codes, and its create, start and end times. It also carries
 * the commission and amount figures, the linked coupon ids, and the share title, text, icon and
 * links. Every field is a plain value mapped by @SerializedName and marked @Expose, and the
 * accessors only read or write one field. Because it is also Serializable and no field is
 * transient, Java serialization carries every field along.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import java.io.Serializable;

/**
 * 返佣接口实体类后台返回数据
 */
public class CommissionPage implements DataWrapper, Serializable {

    /**
     * The user and share links are stored as the strings received; nothing here checks that they
     * form valid URLs.
     */
    @Expose
    @SerializedName("user_url")
    private String userUrl;
    @Expose
    @SerializedName("activity_type")
    private String activityType;
    @Expose
    @SerializedName("share_icon")
    private String shareIcon;
    /**
     * The create, start and end times are kept as strings in whatever form the server sends, so
     * comparing or ordering them needs parsing by the caller.
     */
    @Expose
    @SerializedName("activity_ctime")
    private String activityCtime;
    @Expose
    @SerializedName("activity_stime")
    private String activityStime;
    @Expose
    @SerializedName("activity_etime")
    private String activityEtime;
    /**
     * commissionCouponId is a single int, while couponIds is a String. The two need different
     * handling and are not interchangeable.
     */
    @Expose
    @SerializedName("commission_coupon_id")
    private int commissionCouponId;
    @Expose
    @SerializedName("activity_name")
    private String activityName;
    /**
     * Every int field defaults to 0 when its key is missing, so a 0 commission, amount, id, status
     * or flag can mean either a real 0 or an absent key.
     */
    @Expose
    @SerializedName("activity_commission")
    private int activityCommission;
    @Expose
    @SerializedName("admin_id")
    private int adminId;
    @Expose
    @SerializedName("activity_id")
    private int activityId;
    @Expose
    @SerializedName("code_id")
    private String codeId;
    @Expose
    @SerializedName("share_desc")
    private String shareDesc;
    /**
     * releaseStatus and activityStatus are raw integer codes. No constants or range checks exist
     * here, so any value the server sends is stored.
     */
    @Expose
    @SerializedName("release_status")
    private int releaseStatus;
    @Expose
    @SerializedName("activity_status")
    private int activityStatus;
    @Expose
    @SerializedName("share_title")
    private String shareTitle;
    @Expose
    @SerializedName("activity_amount")
    private int activityAmount;
    @Expose
    @SerializedName("coupon_ids")
    private String couponIds;
    @Expose
    @SerializedName("activity_desc")
    private String activityDesc;
    @Expose
    @SerializedName("activity_code")
    private String activityCode;
    /**
     * commissionType is an int while activityType is a String, so the two type fields are read and
     * compared differently.
     */
    @Expose
    @SerializedName("commission_type")
    private int commissionType;
    @Expose
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * Held as an int rather than a boolean, so callers compare it to a number, and Gson rejects a
     * JSON true or false for this key.
     */
    @Expose
    @SerializedName("is_all")
    private int isAll;

    public int getActivityAmount() {
        return activityAmount;
    }

    public void setActivityAmount(int activityAmount) {
        this.activityAmount = activityAmount;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public int getActivityCommission() {
        return activityCommission;
    }

    public void setActivityCommission(int activityCommission) {
        this.activityCommission = activityCommission;
    }

    public String getActivityCtime() {
        return activityCtime;
    }

    public void setActivityCtime(String activityCtime) {
        this.activityCtime = activityCtime;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityEtime() {
        return activityEtime;
    }

    public void setActivityEtime(String activityEtime) {
        this.activityEtime = activityEtime;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityStime() {
        return activityStime;
    }

    public void setActivityStime(String activityStime) {
        this.activityStime = activityStime;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getAdminId() {
        return adminId;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public int getCommissionCouponId() {
        return commissionCouponId;
    }

    public void setCommissionCouponId(int commissionCouponId) {
        this.commissionCouponId = commissionCouponId;
    }

    public int getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(int commissionType) {
        this.commissionType = commissionType;
    }

    public String getCouponIds() {
        return couponIds;
    }

    public void setCouponIds(String couponIds) {
        this.couponIds = couponIds;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    @Override
    public String toString() {
        // Builds the text by hand in alphabetical field order rather than declaration order, so a
        // field added later shows up only if it is added here too. Unset strings print as null.
        // activityCode, codeId and couponIds print without the single quotes the other strings
        // get.
        return "CommissionPage{" +
                "activityAmount=" + activityAmount +
                ", activityCode=" + activityCode +
                ", activityCommission=" + activityCommission +
                ", activityCtime='" + activityCtime + '\'' +
                ", activityDesc='" + activityDesc + '\'' +
                ", activityEtime='" + activityEtime + '\'' +
                ", activityId=" + activityId +
                ", activityName='" + activityName + '\'' +
                ", activityStatus=" + activityStatus +
                ", activityStime='" + activityStime + '\'' +
                ", activityType='" + activityType + '\'' +
                ", adminId=" + adminId +
                ", codeId=" + codeId +
                ", commissionCouponId=" + commissionCouponId +
                ", commissionType=" + commissionType +
                ", couponIds=" + couponIds +
                ", isAll=" + isAll +
                ", releaseStatus=" + releaseStatus +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareIcon='" + shareIcon + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", userUrl='" + userUrl + '\'' +
                '}';
    }
}
