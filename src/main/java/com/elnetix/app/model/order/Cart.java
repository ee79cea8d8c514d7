/*
 * Gson reads one bag line, every field as text, including the quantity, the price and the tariff.
 * Most fields have setters, so a line can be edited on the device after parsing; goods_id,
 * goods_number, free_freight, is_on_sale and fr have none. Cart lines appear both as elements of
 * CartListResponse and inside ArrCart groups.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bag line. gid is the line's id, goods_num how many are in the bag and goods_number the
 * goods' article number; attr_color and attr_size are the chosen colour and size.
 */
public class Cart {

    @Expose
    @SerializedName("gid")
    private String gid;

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
    @SerializedName("goods_price")
    private String goodsPrice;

    /**
     * A string, not an int: arithmetic on the quantity needs Integer.parseInt, which throws on
     * null or non-numeric text, and setGoodsNum takes the new count as text too.
     */
    @Expose
    @SerializedName("goods_num")
    private String goodsNum;

    @Expose
    @SerializedName("goods_number")
    private String goodsNumber;

    @Expose
    @SerializedName("attr_color")
    private String attrColor;

    @Expose
    @SerializedName("attr_size")
    private String attrSize;

    /**
     * The tariff of one line, as text; ArrCart keeps its summed tariff as a Double, so each value
     * must be parsed before adding.
     */
    @Expose
    @SerializedName("tariff")
    private String tariff;

    @Expose
    @SerializedName("free_freight")
    private String freeFreight;

    /**
     * A text flag, null when the key is absent, so compare it against the expected text rather
     * than calling methods on it.
     */
    @Expose
    @SerializedName("is_on_sale")
    private String isOnSale;

    @Expose
    @SerializedName("fr")
    private String fr;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getAttrColor() {
        return attrColor;
    }

    public void setAttrColor(String attrColor) {
        this.attrColor = attrColor;
    }

    public String getAttrSize() {
        return attrSize;
    }

    public void setAttrSize(String attrSize) {
        this.attrSize = attrSize;
    }

    public String getTariff() {
        return tariff;
    }

    public void setTariff(String tariff) {
        this.tariff = tariff;
    }

    public String getFreeFreight() {
        return freeFreight;
    }

    public String getIsOnSale() {
        return isOnSale;
    }

    public String getFr() {
        return fr;
    }
}
