/*
 * Gson reads one coupon from matching keys, every field as text: its amounts, its kind and
 * validity codes and its start and end times. The class is Serializable and holds only strings, so
 * a whole coupon can go into an Intent extra. No field has a setter, so a changed coupon comes
 * only from parsing a new one.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One coupon of the user. coupon_kind is "1" for an order coupon and "2" for a freight coupon;
 * is_end is "0" while it is valid and "2" before it starts. Travels in an Intent extra.
 */
public class Coupon implements Serializable {

    @Expose
    @SerializedName("user_coupon_id")
    private String userCouponId;

    @Expose
    @SerializedName("coupon_name")
    private String couponName;

    @Expose
    @SerializedName("coupon_kind")
    private String couponKind;

    @Expose
    @SerializedName("coupon_category")
    private String couponCategory;

    /**
     * Both amounts are numbers held as text; comparing either with an order total needs a parse,
     * which fails on null or non-numeric text.
     */
    @Expose
    @SerializedName("coupon_money")
    private String couponMoney;

    @Expose
    @SerializedName("consume_money")
    private String consumeMoney;

    @Expose
    @SerializedName("coupon_remark")
    private String couponRemark;

    @Expose
    @SerializedName("start_time")
    private String startTime;

    @Expose
    @SerializedName("end_time")
    private String endTime;

    @Expose
    @SerializedName("is_end")
    private String isEnd;

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponKind() {
        return couponKind;
    }

    public String getCouponCategory() {
        return couponCategory;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public String getCouponRemark() {
        return couponRemark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getIsEnd() {
        return isEnd;
    }
}
