/*
 * Gson reads one goods line of an order, every field as text, and the class has no setters. Both
 * the combined goods_attr string and the separate goods_color and goods_size fields arrive, and
 * nothing here splits goods_attr or checks it against them. Serializable, with only String fields,
 * so a line can travel in an Intent extra.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One goods line of an order. goods_attr is "<label>:<colour>;<label>:<size>".
 */
public class GoodsInOrder implements Serializable {

    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("goods_id")
    private String goodsId;

    @Expose
    @SerializedName("cat_id")
    private String catId;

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

    /**
     * For "Colour:Red;Size:M", splitting on ";" gives "Colour:Red" and "Size:M", and the text
     * after ":" in the second part is "M". A value without ";" leaves only one part, so check the
     * count before reading the size.
     */
    @Expose
    @SerializedName("goods_attr")
    private String goodsAttr;

    @Expose
    @SerializedName("goods_color")
    private String goodsColor;

    @Expose
    @SerializedName("goods_size")
    private String goodsSize;

    @Expose
    @SerializedName("tariff")
    private String tariff;

    public String getOrderId() {
        return orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCatId() {
        return catId;
    }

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

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public String getGoodsColor() {
        return goodsColor;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public String getTariff() {
        return tariff;
    }
}
