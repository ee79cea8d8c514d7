/*
 * Gson builds one goods from the detail payload: scalar keys become text fields, brand_is_full an
 * int, and the nested arrays become lists of Image, Color, Size, NewSize and GoodsBrief. Every
 * nested element type implements Serializable, which the whole object needs before it can go into
 * an Intent extra. A new list field must hold Serializable elements too, or writing the extra
 * fails. Only the name, image, description and share link have setters, so an instance made with
 * the no-arg constructor and filled through them keeps every other field null or empty.
 */
package com.elnetix.app.model.goods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One goods with all that its detail page shows. Also used to hand a share (name, image,
 * description, link) to the share screen, hence the setters. Travels in an Intent extra.
 */
public class GoodsDetail implements Serializable {

    /**
     * Has no setter, so a detail filled only through the setters keeps a null id.
     */
    @Expose
    @SerializedName("goods_id")
    private String goodsId;

    @Expose
    @SerializedName("goods_name")
    private String goodsName;

    @Expose
    @SerializedName("goods_img")
    private String goodsImg;

    @Expose
    @SerializedName("goods_desc")
    private String goodsDesc;

    @Expose
    @SerializedName("goods_number")
    private String goodsNumber;

    /**
     * Both prices stay strings; arithmetic needs a parse that throws on null or non-numeric text.
     */
    @Expose
    @SerializedName("goods_price")
    private String goodsPrice;

    @Expose
    @SerializedName("last_format_price")
    private String lastFormatPrice;

    @Expose
    @SerializedName("price_range")
    private String priceRange;

    @Expose
    @SerializedName("discount_rate")
    private String discountRate;

    @Expose
    @SerializedName("vip_level")
    private String vipLevel;

    @Expose
    @SerializedName("vip_price")
    private String vipPrice;

    /**
     * These flags arrive as strings, not booleans; a missing key leaves null, so compare against
     * the expected text rather than calling methods on the value.
     */
    @Expose
    @SerializedName("is_collect")
    private String isCollect;

    @Expose
    @SerializedName("is_fast")
    private String isFast;

    @Expose
    @SerializedName("is_on_sale")
    private String isOnSale;

    @Expose
    @SerializedName("share_url")
    private String shareUrl;

    @Expose
    @SerializedName("fr")
    private String fr;

    @Expose
    @SerializedName("brand_id")
    private String brandId;

    @Expose
    @SerializedName("brand_logo")
    private String brandLogo;

    @Expose
    @SerializedName("brand_desc")
    private String brandDesc;

    /**
     * The only int field: a missing key leaves 0, and a value Gson cannot read as a number makes
     * the whole parse fail.
     */
    @Expose
    @SerializedName("brand_is_full")
    private int brandIsFull;

    @Expose
    @SerializedName("logistics_id")
    private String logisticsId;

    @Expose
    @SerializedName("logistics_name")
    private String logisticsName;

    @Expose
    @SerializedName("logistics_intro")
    private String logisticsIntro;

    @Expose
    @SerializedName("channel_limit")
    private String channelLimit;

    /**
     * Holds plain strings, unlike the other lists, which hold small objects. Every list here
     * starts empty, so a detail without the key yields an empty list rather than null.
     */
    @Expose
    @SerializedName("channel_desc")
    private List<String> channelDesc = new ArrayList<>();

    @Expose
    @SerializedName("images")
    private List<Image> images = new ArrayList<>();

    @Expose
    @SerializedName("colors")
    private List<Color> colors = new ArrayList<>();

    @Expose
    @SerializedName("sizes")
    private List<Size> sizes = new ArrayList<>();

    /**
     * Parallel to sizes, with a size chart per entry; nothing in this class ties an entry of one
     * list to an entry of the other.
     */
    @Expose
    @SerializedName("new_sizes")
    private List<NewSize> newSizes = new ArrayList<>();

    /**
     * Rows for the same goods in other colours; GoodsBrief is Serializable, so this list does not
     * stop the detail from being sent in an Intent.
     */
    @Expose
    @SerializedName("other_color_goods")
    private List<GoodsBrief> otherColorGoods = new ArrayList<>();

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getLastFormatPrice() {
        return lastFormatPrice;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getIsFast() {
        return isFast;
    }

    public String getIsOnSale() {
        return isOnSale;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Overwrites whatever link Gson parsed, which lets the share screen use a link other than the
     * server's.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getFr() {
        return fr;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandDesc() {
        return brandDesc;
    }

    /**
     * Returns 0 when the payload had no brand_is_full key.
     */
    public int getBrandIsFull() {
        return brandIsFull;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsIntro() {
        return logisticsIntro;
    }

    public String getChannelLimit() {
        return channelLimit;
    }

    public List<String> getChannelDesc() {
        return channelDesc;
    }

    /**
     * Returns the live list, not a copy, as every list getter here does, so edits by a caller
     * change this detail.
     */
    public List<Image> getImages() {
        return images;
    }

    public List<Color> getColors() {
        return colors;
    }

    public List<Size> getSizes() {
        return sizes;
    }

    public List<NewSize> getNewSizes() {
        return newSizes;
    }

    public List<GoodsBrief> getOtherColorGoods() {
        return otherColorGoods;
    }
}
