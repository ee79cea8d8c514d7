/*
 * Gson-mapped campaign cover made of flat text fields for display, a countdown in seconds, and
 * three nested parts (a single GoodsDetail, a list of AdvGoodsTab and a list of TagBean), all
 * parsed from the same JSON object.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.subject.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Campaign (special sale, assortment) cover. surplus_s_time is the seconds left until the sale
 * ends; goods_detail is the goods the cover pushes, adv_goods_tab its sub-campaigns and tags the
 * tags of an assortment.
 */
public class AdvGoodsCover {

    @Expose
    @SerializedName("adv_id")
    private String advId;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("cover")
    private String cover;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("assort")
    private String assort;

    /**
     * An end time kept as raw text, separate from the numeric countdown below; nothing in this
     * class ties the two together.
     */
    @Expose
    @SerializedName("main_push_endtime")
    private String mainPushEndtime;

    @Expose
    @SerializedName("surplus_desc")
    private String surplusDesc;

    /**
     * A primitive int, so a missing key reads as 0 seconds, the same as a sale with no time left;
     * for example, 3600 means one hour left.
     */
    @Expose
    @SerializedName("surplus_s_time")
    private int surplusSTime;

    /**
     * Not initialised, so it is null when the JSON has no goods_detail key; check it before use.
     */
    @Expose
    @SerializedName("goods_detail")
    private GoodsDetail goodsDetail;

    @Expose
    @SerializedName("adv_goods_tab")
    private List<AdvGoodsTab> advGoodsTab = new ArrayList<>();

    @Expose
    @SerializedName("tags")
    private List<TagBean> tagList = new ArrayList<>();

    public String getAdvId() {
        return advId;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getIcon() {
        return icon;
    }

    public String getAssort() {
        return assort;
    }

    public String getMainPushEndtime() {
        return mainPushEndtime;
    }

    public String getSurplusDesc() {
        return surplusDesc;
    }

    public int getSurplusSTime() {
        return surplusSTime;
    }

    public GoodsDetail getGoodsDetail() {
        return goodsDetail;
    }

    public List<AdvGoodsTab> getAdvGoodsTab() {
        return advGoodsTab;
    }

    public List<TagBean> getTagList() {
        return tagList;
    }
}
