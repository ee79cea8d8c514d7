/*
 * Gson reads a hot partition's "goods_data" array into GoodsBrief rows; the list starts empty, so
 * a missing key yields no rows rather than null.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods of a hot partition.
 */
public class HotPartitionGoodsList {

    @Expose
    @SerializedName("goods_data")
    private List<GoodsBrief> goodsData = new ArrayList<>();

    public List<GoodsBrief> getGoodsData() {
        return goodsData;
    }
}
