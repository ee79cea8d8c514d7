/*
 * Shared Gson model for goods-list payloads: the "data" key is read into a type T that each
 * subclass fixes in its extends clause (a list of goods briefs, one cover entry, and so on), and
 * Gson resolves the field's real type from that clause. The brand, category, sort-order and
 * price-range filter lists sit beside it under fixed keys. The class is package-private, so code
 * elsewhere reaches these fields only through its public subclasses.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.model.goodslist.filters.BrandFilter;
import com.elnetix.app.model.goodslist.filters.CategoryFilter;
import com.elnetix.app.model.goodslist.filters.Filter;
import com.elnetix.app.model.goodslist.filters.PriceOrderFilter;
import com.elnetix.app.model.goodslist.filters.PriceRangeFilter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

class AbsGoodsListWrapper<T> extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private T mGoodsList;

    /**
     * Starts empty, so a response without this key keeps an empty list; an explicit JSON null
     * under the key replaces it with null.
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

    @Expose
    @SerializedName("price_range")
    private List<PriceRangeFilter> mPriceRangeFilter = new ArrayList<>();


    public List<PriceRangeFilter> getmPriceRangeFilter() {
        return mPriceRangeFilter;
    }

    public void setmPriceRangeFilter(List<PriceRangeFilter> mPriceRangeFilter) {
        this.mPriceRangeFilter = mPriceRangeFilter;
    }

    public T getGoodsList() {
        return mGoodsList;
    }

    public void setGoodsList(T goodsList) {
        this.mGoodsList = goodsList;
    }

    /**
     * Returns the stored list itself, typed as a wildcard: callers can read items as Filter, but
     * the compiler stops them adding any element except null.
     */
    public List<? extends Filter> getBrandFilter() {
        return mBrandFilter;
    }

    public void setBrandFilter(List<BrandFilter> brandFilter) {
        this.mBrandFilter = brandFilter;
    }

    public List<? extends Filter> getCategoryFilter() {
        return mCategoryFilter;
    }

    public void setCategoryFilter(List<CategoryFilter> categoryFilter) {
        this.mCategoryFilter = categoryFilter;
    }

    public List<? extends Filter> getPriceOrderFilter() {
        return mPriceOrderFilter;
    }

    public void setPriceOrderFilter(List<PriceOrderFilter> priceOrderFilter) {
        this.mPriceOrderFilter = priceOrderFilter;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


}
