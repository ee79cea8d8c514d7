/*
 * Gson reads a size's text and its price from "attr_value" and "attr_real_price"; both stay
 * strings, and the class is Serializable so GoodsDetail can carry it in an Intent.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Size option of a goods and its price.
 */
public class Size implements Serializable {

    @Expose
    @SerializedName("attr_value")
    private String attrValue;

    @Expose
    @SerializedName("attr_real_price")
    private String attrRealPrice;

    public String getAttrValue() {
        return attrValue;
    }

    public String getAttrRealPrice() {
        return attrRealPrice;
    }
}
