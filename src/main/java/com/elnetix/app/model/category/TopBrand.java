/*
 * Gson-mapped banner that holds only the brand id to open and the index image to show, a subset of
 * the fields in Brand.
 */
package com.elnetix.app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Brand banner above the A-Z brand list.
 */
public class TopBrand {

    @Expose
    @SerializedName("brand_id")
    private String brandId;

    @Expose
    @SerializedName("brand_index_img")
    private String brandIndexImg;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIndexImg() {
        return brandIndexImg;
    }
}
