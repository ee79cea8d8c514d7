/*
 * Groups order coupons into the available and no_available lists bound by Gson, with the same
 * shape as the freight coupon group. Both lists are null when their key is absent or null, and
 * toString prints them through reflection.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class CouponWrapper implements Serializable{

    @SerializedName("available")
    @Expose
    private List<Coupon> available;

    @SerializedName("no_available")
    @Expose
    private List<Coupon> noAvailable;

    public List<Coupon> getAvailable() {
        return available;
    }

    public void setAvailable(List<Coupon> available) {
        this.available = available;
    }

    public List<Coupon> getNoAvailable() {
        return noAvailable;
    }

    public void setNoAvailable(List<Coupon> noAvailable) {
        this.noAvailable = noAvailable;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
