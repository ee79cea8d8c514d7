/*
 * Gson reads one hot-sale list: its cover id, name, vertical image and fr text, plus the
 * "goods_list" array as SaleBean rows.
 */
package com.elnetix.app.model.moresalelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One hot-sale list: its cover and its goods.
 */
public class MoreSaleBean {

    @Expose
    @SerializedName("cover_id")
    private String coverId;

    @Expose
    @SerializedName("cover_name")
    private String coverName;

    /**
     * Read from "vertical_image"; this is the only image of the cover that the bean keeps.
     */
    @Expose
    @SerializedName("vertical_image")
    private String verticalImage;

    @Expose
    @SerializedName("fr")
    private String fr;

    /**
     * Starts empty, and getGoodsList returns this same list, so a caller that edits it changes the
     * bean.
     */
    @Expose
    @SerializedName("goods_list")
    private List<SaleBean> goodsList = new ArrayList<>();

    public String getCoverId() {
        return coverId;
    }

    public String getCoverName() {
        return coverName;
    }

    public String getVerticalImage() {
        return verticalImage;
    }

    public String getFr() {
        return fr;
    }

    public List<SaleBean> getGoodsList() {
        return goodsList;
    }
}
