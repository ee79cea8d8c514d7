/*
 * Gson reads a colour's "attr_value" text; Serializable so that a goods detail holding a list of
 * these can travel in an Intent extra.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Colour option of a goods.
 */
public class Color implements Serializable {

    @Expose
    @SerializedName("attr_value")
    private String attrValue;

    public String getAttrValue() {
        return attrValue;
    }
}
