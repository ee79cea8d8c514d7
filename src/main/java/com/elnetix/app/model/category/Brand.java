/*
 * Gson-mapped brand record read from the API's JSON; every field is a string taken as-is, and only
 * is_collect can change after parsing.
 */
package com.elnetix.app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Brand header of a brand's goods list. is_collect is "1" when the user follows the brand.
 */
public class Brand {

    @Expose
    @SerializedName("brand_id")
    private String brandId;

    @Expose
    @SerializedName("brand_name")
    private String brandName;

    @Expose
    @SerializedName("brand_logo")
    private String brandLogo;

    @Expose
    @SerializedName("brand_index_img")
    private String brandIndexImg;

    @Expose
    @SerializedName("brand_desc")
    private String brandDesc;

    /**
     * Stored as the raw text the server sends; the comparison with "1" is left to callers.
     */
    @Expose
    @SerializedName("is_collect")
    private String isCollect;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandIndexImg() {
        return brandIndexImg;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * This is the only setter, so the follow state can be changed in place after parsing, and
     * every holder of this same object then sees the new value.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }
}
