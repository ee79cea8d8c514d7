/*
 * Gson model of one brand: id, name and logo, all as text and filled only by parsing, since no
 * setters exist.
 */
package com.elnetix.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Brand found by a search or followed by the user.
 */
public class SearchBrandDetail {

    /**
     * Kept as text even though it identifies the brand; pass it on unparsed.
     */
    @Expose
    @SerializedName("brand_id")
    private String brandId;

    @Expose
    @SerializedName("brand_name")
    private String brandName;

    @Expose
    @SerializedName("brand_logo")
    private String brandLogo;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }
}
