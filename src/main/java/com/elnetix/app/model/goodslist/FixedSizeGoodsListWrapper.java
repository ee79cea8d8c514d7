/*
 * Payload holding only a "goods_list" array of goods briefs: it implements DataWrapper instead of
 * extending PagerWrapper and carries no filter lists.
 */
package com.elnetix.app.model.goodslist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

public class FixedSizeGoodsListWrapper implements DataWrapper {

    /**
     * Empty by default, so a response without the key yields an empty list.
     */
    @Expose
    @SerializedName("goods_list")
    private List<GoodsBrief> mGoodsList = new ArrayList<>();

    public List<GoodsBrief> getGoodsList() {
        return mGoodsList;
    }

    public void setGoodsList(List<GoodsBrief> goodsList) {
        this.mGoodsList = goodsList;
    }
}
