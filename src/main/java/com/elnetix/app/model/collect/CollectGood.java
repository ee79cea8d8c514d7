/*
 * Gson-mapped saved goods whose six fields are all strings from the JSON; it implements
 * Serializable so it can travel inside a CollectGoods passed as an Intent extra.
 */
package com.elnetix.app.model.collect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One saved goods inside a saved-goods group.
 */
public class CollectGood implements Serializable {

    @Expose
    @SerializedName("good_id")
    private String goodId;

    @Expose
    @SerializedName("good_name")
    private String goodName;

    @Expose
    @SerializedName("good_img")
    private String goodImg;

    /**
     * Both prices, good_price and last_format_price, arrive as text and are kept unparsed, so any
     * arithmetic on them needs a conversion first.
     */
    @Expose
    @SerializedName("good_price")
    private String goodPrice;

    @Expose
    @SerializedName("last_format_price")
    private String lastFormatPrice;

    @Expose
    @SerializedName("fr")
    private String fr;

    public String getGoodId() {
        return goodId;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getGoodImg() {
        return goodImg;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public String getLastFormatPrice() {
        return lastFormatPrice;
    }

    public String getFr() {
        return fr;
    }
}
