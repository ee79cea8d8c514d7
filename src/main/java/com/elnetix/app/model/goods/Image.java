/*
 * Gson reads one picture's "img_url"; Serializable because GoodsDetail, which travels in an
 * Intent, holds a list of these.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One picture of a goods.
 */
public class Image implements Serializable {

    @Expose
    @SerializedName("img_url")
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
