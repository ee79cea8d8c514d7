/*
 * Gson holder for one entry of the home feed's goods section, carrying the fields of both entry
 * kinds in one class; which of them are filled depends on type. Every field is a string except the
 * two goods lists, which start empty. is_collect is the only writable value, so a follow or
 * unfollow can be mirrored in the loaded entry without reloading the feed.
 */
package com.elnetix.app.model.selected;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods section entry of the home feed. type "2" is a goods of the day, with its picture and its
 * goods under goods_list; type "4" a brand of the day, with its goods under goods. is_collect is
 * "1" when the user follows the brand.
 */
public class SelectedGoods {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("goods_price")
    private String goodsPrice;

    @Expose
    @SerializedName("last_format_price")
    private String lastFormatPrice;

    @Expose
    @SerializedName("is_fast")
    private String isFast;

    @Expose
    @SerializedName("brand_id")
    private String brandId;

    @Expose
    @SerializedName("brand_index_img")
    private String brandIndexImg;

    @Expose
    @SerializedName("is_collect")
    private String isCollect;

    @Expose
    @SerializedName("fr")
    private String fr;

    /**
     * Starts empty, so a missing key reads as an empty list; an explicit JSON null still replaces
     * it with null.
     */
    @Expose
    @SerializedName("goods")
    private List<GoodsBrief> goods = new ArrayList<>();

    /**
     * Filled from goods_list, not from goods, and follows the same empty-start rule as the list
     * above.
     */
    @Expose
    @SerializedName("goods_list")
    private List<GoodsBrief> goodsBriefs = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getLastFormatPrice() {
        return lastFormatPrice;
    }

    public String getIsFast() {
        return isFast;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandIndexImg() {
        return brandIndexImg;
    }

    public String getIsCollect() {
        return isCollect;
    }

    /**
     * Stores the value as given, with no check. Writing "1" matches what the server sends for a
     * followed brand.
     */
    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getFr() {
        return fr;
    }

    /**
     * Returns the list itself, not a copy, so a caller that changes it changes this entry.
     */
    public List<GoodsBrief> getGoods() {
        return goods;
    }

    public List<GoodsBrief> getGoodsBriefs() {
        return goodsBriefs;
    }
}
