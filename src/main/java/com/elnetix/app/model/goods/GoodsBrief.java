/*
 * Gson fills one list row from keys of the same names, and every field is a String, so callers
 * parse prices and compare flags themselves. Serializable, which lets GoodsDetail carry these rows
 * in its other_color_goods list inside an Intent extra.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Goods as list rows show it. Prices are text, goods_price the list price and last_format_price
 * the price to pay; is_fast is "1" for fast delivery.
 */
public class GoodsBrief implements Serializable {

    @Expose
    @SerializedName("goods_id")
    private String goodsId;

    @Expose
    @SerializedName("goods_name")
    private String goodsName;

    @Expose
    @SerializedName("goods_img")
    private String goodsImg;

    @Expose
    @SerializedName("goods_desc")
    private String goodsDesc;

    /**
     * Both prices stay strings, so any arithmetic needs a parse, which throws on null or
     * non-numeric text.
     */
    @Expose
    @SerializedName("goods_price")
    private String goodsPrice;

    @Expose
    @SerializedName("last_format_price")
    private String lastFormatPrice;

    /**
     * A text flag, not a boolean, and null when the key is absent, so a comparison written as
     * "1".equals(getIsFast()) avoids a NullPointerException.
     */
    @Expose
    @SerializedName("is_fast")
    private String isFast;

    /**
     * The field and getter keep the JSON key's underscore spelling.
     */
    @Expose
    @SerializedName("cat_name")
    private String cat_name;

    @Expose
    @SerializedName("fr")
    private String fr;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getLastFormatPrice() {
        return lastFormatPrice;
    }

    public String getIsFast() {
        return isFast;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getFr() {
        return fr;
    }
}
