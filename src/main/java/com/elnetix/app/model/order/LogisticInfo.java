/*
 * Holds one parcel's goods details and its tracking history as Gson reads them from the logistics
 * JSON. Every goods field stays text, and the history list comes whole from the "logistics" array.
 * Passing the object as a Serializable argument makes Java serialization write that list and each
 * LogisticHistory in it.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One parcel of an order: its goods and where it has been. Handed to its page as a Serializable
 * argument.
 */
public class LogisticInfo implements Serializable {

    @Expose
    @SerializedName("goods_name")
    private String goodsName;

    @Expose
    @SerializedName("goods_img")
    private String goodsImg;

    @Expose
    @SerializedName("goods_price")
    private String goodsPrice;

    @Expose
    @SerializedName("goods_number")
    private String goodsNumber;

    @Expose
    @SerializedName("goods_color")
    private String goodsColor;

    @Expose
    @SerializedName("goods_size")
    private String goodsSize;

    /**
     * Per-parcel status, read apart from the order's own shipping_status; Gson leaves it 0 when
     * the key is absent.
     */
    @Expose
    @SerializedName("shipping_status")
    private int shippingStatus;

    /**
     * The initializer gives an empty list when the key is missing, but an explicit JSON null
     * replaces it with null.
     */
    @Expose
    @SerializedName("logistics")
    private List<LogisticHistory> logistics = new ArrayList<>();

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsColor() {
        return goodsColor;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    public List<LogisticHistory> getLogistics() {
        return logistics;
    }
}
