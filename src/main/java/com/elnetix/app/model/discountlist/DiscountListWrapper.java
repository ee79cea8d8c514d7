/*
 * One paged flash-sale payload: the paging fields come from PagerWrapper and the sale items from
 * the "data" array, so both sit at the same JSON level.
 */
package com.elnetix.app.model.discountlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;
import com.elnetix.app.model.selected.LimitedDiscountGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of flash sales.
 */
public class DiscountListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<LimitedDiscountGoods> discountLists = new ArrayList<>();

    public List<LimitedDiscountGoods> getDiscountLists() {
        return discountLists;
    }
}
