/*
 * Holds one result page: PagerWrapper's paging fields, the goods from "data", and three filter
 * lists read with the same BrandFilter, CategoryFilter and PriceOrderFilter classes as the goods
 * lists, so the filter code can take either source.
 */
package com.elnetix.app.model.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.model.goodslist.filters.BrandFilter;
import com.elnetix.app.model.goodslist.filters.CategoryFilter;
import com.elnetix.app.model.goodslist.filters.PriceOrderFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of found goods with the filter options, under the keys the goods lists use.
 */
public class SearchGoodsListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<SearchGoodsDetail> mSearchGoodsDetails = new ArrayList<>();

    /**
     * Each list starts empty, so a page without filter keys gives empty filters instead of null;
     * an explicit JSON null still sets null.
     */
    @Expose
    @SerializedName("all_brand")
    private List<BrandFilter> mBrandFilter = new ArrayList<>();

    @Expose
    @SerializedName("all_category")
    private List<CategoryFilter> mCategoryFilter = new ArrayList<>();

    @Expose
    @SerializedName("order_by")
    private List<PriceOrderFilter> mPriceOrderFilter = new ArrayList<>();

    public List<SearchGoodsDetail> getmSearchGoodsDetails() {
        return mSearchGoodsDetails;
    }

    public List<BrandFilter> getmBrandFilter() {
        return mBrandFilter;
    }

    public List<CategoryFilter> getmCategoryFilter() {
        return mCategoryFilter;
    }

    public List<PriceOrderFilter> getmPriceOrderFilter() {
        return mPriceOrderFilter;
    }
}
