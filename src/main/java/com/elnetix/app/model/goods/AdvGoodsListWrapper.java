/*
 * Gson reads the payload's "data" array into the covers of one page.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of campaign covers.
 */
public class AdvGoodsListWrapper extends PagerWrapper {

    /**
     * Starts empty, so a payload without "data" gives an empty list, not null.
     */
    @Expose
    @SerializedName("data")
    private List<AdvGoodsCover> advGoodsCovers = new ArrayList<>();

    public List<AdvGoodsCover> getAdvGoodsCovers() {
        return advGoodsCovers;
    }
}
