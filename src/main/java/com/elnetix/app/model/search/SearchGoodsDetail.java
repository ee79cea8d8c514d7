/*
 * Gson model of one found goods entry, every field kept as text and filled only by parsing.
 */
package com.elnetix.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Goods found by a search.
 */
public class SearchGoodsDetail {

    @Expose
    @SerializedName("goods_id")
    private String goodsId;

    @Expose
    @SerializedName("goods_name")
    private String goodsName;

    @Expose
    @SerializedName("goods_img")
    private String goodsImg;

    /**
     * Both goods_price and last_format_price arrive as text; this class does no formatting or
     * parsing of either.
     */
    @Expose
    @SerializedName("goods_price")
    private String goodsPrice;

    @Expose
    @SerializedName("last_format_price")
    private String lastFormatPrice;

    /**
     * A text flag; compare it as a string, since a missing key leaves null.
     */
    @Expose
    @SerializedName("is_fast")
    private String isFast;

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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getLastFormatPrice() {
        return lastFormatPrice;
    }

    public String getIsFast() {
        return isFast;
    }

    public String getFr() {
        return fr;
    }
}
