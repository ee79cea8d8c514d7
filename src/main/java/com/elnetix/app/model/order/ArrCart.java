/*
 * Gson reads one logistics group of the bag: the channel id and name, the free-shipping text, the
 * freight fee, the delivery options under "formula_list" and the bag lines under "cart". The name,
 * fee, options and lines have setters, so code on the device can rewrite a group after parsing.
 * cartTariff is a boxed Double with no initial value, so it stays null until setCartTariff is
 * called.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The bag's lines of one logistics channel, with that channel's delivery options. fee is the
 * channel's international freight in whole yuan.
 */
public class ArrCart {

    @Expose
    @SerializedName("logistics_id")
    private String logisticsId;

    @Expose
    @SerializedName("logistics_name")
    private String logisticsName;

    @Expose
    @SerializedName("logistics_free_shipping")
    private String logisticsFreeShipping;

    /**
     * A missing key leaves 0; as an int it cannot hold fractions of a yuan.
     */
    @Expose
    @SerializedName("fee")
    private int fee;

    /**
     * Tariff of the lines, summed on the device.
     */
    private Double cartTariff;

    @Expose
    @SerializedName("formula_list")
    private List<LogisticsMode> logisticsModeList = new ArrayList<>();

    @Expose
    @SerializedName("cart")
    private List<Cart> cart = new ArrayList<>();

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getLogisticsFreeShipping() {
        return logisticsFreeShipping;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setCartTariff(Double cartTariff) {
        this.cartTariff = cartTariff;
    }

    public List<LogisticsMode> getLogisticsModeList() {
        return logisticsModeList;
    }

    /**
     * setLogisticsModeList and setCart replace the list object itself, so lists obtained earlier
     * from the getters no longer reflect this group.
     */
    public void setLogisticsModeList(List<LogisticsMode> logisticsModeList) {
        this.logisticsModeList = logisticsModeList;
    }

    public List<Cart> getCart() {
        return cart;
    }

    public void setCart(List<Cart> cart) {
        this.cart = cart;
    }
}
