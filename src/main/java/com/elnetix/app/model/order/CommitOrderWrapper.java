/*
 * Holds what Gson binds after an order is committed: an order serial string, a channel string and
 * an int amount. Each keeps its capitalized JSON key as its field name.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * OrderAmount is a primitive int, so it reads 0 when the key is absent. The two strings stay null
 * in that case, and toString prints all three by reflection.
 */
public class CommitOrderWrapper implements DataWrapper {


    /**
     * OrderSN
     */
    @Expose
    @SerializedName("OrderSN")
    private String OrderSN;

    /**
     * OrderChannel
     */
    @Expose
    @SerializedName("OrderChannel")
    private String OrderChannel;

    /**
     * OrderAmount
     */
    @Expose
    @SerializedName("OrderAmount")
    private int OrderAmount;

    public String getOrderSN() {
        return OrderSN;
    }

    public void setOrderSN(String OrderSN) {
        this.OrderSN = OrderSN;
    }

    public String getOrderChannel() {
        return OrderChannel;
    }

    public void setOrderChannel(String OrderChannel) {
        this.OrderChannel = OrderChannel;
    }

    public int getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(int OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
