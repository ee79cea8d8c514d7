/*
 * Gson reads one flash sale's name, banner, end time and goods from matching keys, and turns
 * goods_list into GoodsBrief rows, the same row type other lists use.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * One flash sale: its name, banner, end time ("yyyy-MM-dd HH:mm:ss") and goods.
 */
public class DiscountGoodsList {

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    @Expose
    @SerializedName("adv_image")
    private String advImage;

    /**
     * Kept as raw text; turning it into a time needs a parser with the same pattern, which fails
     * on null or on any other layout.
     */
    @Expose
    @SerializedName("end_time")
    private String endTime;

    @Expose
    @SerializedName("goods_list")
    private List<GoodsBrief> goodsBriefs = new ArrayList<>();

    public String getCoverName() {
        return coverName;
    }

    public String getAdvImage() {
        return advImage;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<GoodsBrief> getGoodsBriefs() {
        return goodsBriefs;
    }
}
