/*
 * Gson reads the page's "data" array into Order objects; the list starts empty, so a page without
 * the key gives an empty list, not null.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's orders.
 */
public class GetOrderListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<Order> data = new ArrayList<>();

    public List<Order> getData() {
        return data;
    }
}
