/*
 * Gson reads the page's "data" array into hot-sale lists, each a MoreSaleBean with its own goods;
 * an absent key leaves the list empty.
 */
package com.elnetix.app.model.moresalelist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of hot-sale lists.
 */
public class MoreSaleListWrapper extends PagerWrapper {

    @Expose
    @SerializedName("data")
    private List<MoreSaleBean> mGoodsList = new ArrayList<>();

    public List<MoreSaleBean> getmGoodsList() {
        return mGoodsList;
    }
}
