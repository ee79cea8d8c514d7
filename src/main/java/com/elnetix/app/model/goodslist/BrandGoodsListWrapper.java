/*
 * Extends the plain goods-list wrapper with the object read from the "brand_info" key, so a brand
 * listing also keeps the inherited goods list and filter lists.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.category.Brand;

public class BrandGoodsListWrapper extends GoodsListWrapper {

    @Expose
    @SerializedName("brand_info")
    private Brand mBrand;

    public Brand getBrand() {
        return mBrand;
    }

    public void setBrand(Brand brand) {
        this.mBrand = brand;
    }


}
