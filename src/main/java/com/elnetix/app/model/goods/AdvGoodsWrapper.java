/*
 * Gson builds one campaign from the payload: "cover" becomes a single cover object, "data" the
 * goods rows and "history" the earlier covers.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.PagerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One campaign: its cover, a page of its goods and its earlier covers ("history").
 */
public class AdvGoodsWrapper extends PagerWrapper {

    /**
     * Null when the payload has no "cover" key, unlike the two lists below, which start empty.
     */
    @Expose
    @SerializedName("cover")
    private AdvGoodsCover cover;

    @Expose
    @SerializedName("data")
    private List<GoodsBrief> goodsBriefs = new ArrayList<>();

    @Expose
    @SerializedName("history")
    private List<AdvGoodsCover> historyBriefs = new ArrayList<>();

    public AdvGoodsCover getCover() {
        return cover;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes show up in this wrapper.
     */
    public List<GoodsBrief> getGoodsBriefs() {
        return goodsBriefs;
    }

    public List<AdvGoodsCover> getHistoryBriefs() {
        return historyBriefs;
    }
}
