package com.elnetix.app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every brand, for the A-Z brand page, and the top brands shown above it.
 */
public class BrandListWrapper implements DataWrapper {

    @Expose
    @SerializedName("brand_list")
    private List<Brand> brandList = new ArrayList<>();

    @Expose
    @SerializedName("top_brand")
    private List<TopBrand> topBrand = new ArrayList<>();

    public List<Brand> getBrandList() {
        return brandList;
    }

    public List<TopBrand> getTopBrand() {
        return topBrand;
    }
}
