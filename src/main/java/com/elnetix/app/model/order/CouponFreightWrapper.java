/*
 * Splits freight coupons into the lists bound from available and no_available. Both stay null when
 * their key is missing, since no initializer sets them, and the class has no toString of its own.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CouponFreightWrapper implements Serializable {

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
}
