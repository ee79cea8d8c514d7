/*
 * Holds the order-check result that Gson binds from JSON: the cart entries, the default address,
 * the order coupon and freight coupon groups, and the order totals, tax and first-order texts.
 * Each field is mapped to its JSON key by @SerializedName and marked @Expose. Every method only
 * reads or writes one field, so nothing is computed or checked here. Totals arrive as int, while
 * the first-order price and the freight saving arrive as strings that callers must parse. toString
 * dumps all fields by reflection.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;
import com.elnetix.app.model.user.Address;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Gson builds instances through the implicit no-argument constructor, so the arrCart initializer
 * runs first. A response without the arrCart key leaves an empty list, while an explicit JSON null
 * replaces it with null.
 */
public class CheckOrderWrapper implements DataWrapper {

    /**
     * arrCart
     */
        @Expose
        @SerializedName("arrCart")
    private List<ArrCart> arrCart = new ArrayList<ArrCart>();

    /**
     * 默认收货地址
     */
    @Expose
    @SerializedName("default_address")
    private Address mAddress;

    /**
     * Coupons that apply to the order itself are bound from the coupon key; freight coupons arrive
     * separately under freight_coupon and have their own wrapper type.
     */
    @Expose
    @SerializedName("coupon")
    private CouponWrapper mCouponWrapper;

    /**
     * 运费优惠券
     */
    @Expose
    @SerializedName("freight_coupon")
    private CouponFreightWrapper mCouponFreightWrapper;

    /**
     * The int totals are primitives, so when the JSON omits a key Gson leaves 0, and a 0 here
     * cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName("all_cn_fee")
    private int allCnFee;

    @Expose
    @SerializedName("all_fee")
    private int allFee;

    // 不含税价
    @Expose
    @SerializedName("all_price")
    private int allPrice;

    /**
     * The numeric tax total and its text form all_tariff_desc are bound separately, and nothing
     * here keeps the two consistent.
     */
    @Expose
    @SerializedName("all_tariff")
    private int allTariff;

    // 商品总税费
    @Expose
    @SerializedName("all_tariff_desc")
    private String allTariffDesc;

    @Expose
    @SerializedName("order_price")
    private int orderPrice;

    /**
     * Unlike the int orderPrice, firstOrderPrice is a String, so it must be parsed before any
     * arithmetic with the other totals; it is null when the key is absent.
     */
    @Expose
    @SerializedName("first_order_price")
    private String firstOrderPrice;

    @Expose
    @SerializedName("first_order_desc")
    private String firstOrderDesc;

    @Expose
    @SerializedName("first_order_url")
    private String firstOrderUrl;

    @Expose
    @SerializedName("coupon_explain")
    private String couponExplain;
    /**
     * 总共节省的运费
     */
    @Expose
    @SerializedName("preferential_freight_total")
    private String preferentialFreightTotal;

    /**
     * Returned exactly as the server sent it, with no number formatting or parsing.
     */
    public String getPreferentialFreightTotal() {
        return preferentialFreightTotal;
    }

    public void setPreferentialFreightTotal(String preferentialFreightTotal) {
        this.preferentialFreightTotal = preferentialFreightTotal;
    }

    /**
     * The same coupon field is reached through two accessor pairs,
     * getmCouponWrapper/setmCouponWrapper and getCouponWrapper/setCouponWrapper, so a write
     * through either one is seen by both.
     */
    public CouponWrapper getmCouponWrapper() {
        return mCouponWrapper;
    }

    public void setmCouponWrapper(CouponWrapper mCouponWrapper) {
        this.mCouponWrapper = mCouponWrapper;
    }

    public CouponFreightWrapper getmCouponFreightWrapper() {
        return mCouponFreightWrapper;
    }

    public void setmCouponFreightWrapper(CouponFreightWrapper mCouponFreightWrapper) {
        this.mCouponFreightWrapper = mCouponFreightWrapper;
    }

    public Address getmAddress() {
        return mAddress;
    }

    public void setmAddress(Address mAddress) {
        this.mAddress = mAddress;
    }

    public String getCouponExplain() {
        return couponExplain;
    }

    public void setCouponExplain(String couponExplain) {
        this.couponExplain = couponExplain;
    }

    /**
     *
     * @return
     * The arrCart
     */
    public List<ArrCart> getArrCart() {
        // Returns the stored list itself, so adding or removing items through it changes this
        // wrapper.
        return arrCart;
    }

    /**
     *
     * @param arrCart
     * The arrCart
     */
    public void setArrCart(List<ArrCart> arrCart) {
        // Stores the given reference as is, including null, which replaces the empty default list.
        this.arrCart = arrCart;
    }

    /**
     *
     * @return
     * The allCnFee
     */
    public int getAllCnFee() {
        return allCnFee;
    }

    /**
     *
     * @param allCnFee
     * The all_cn_fee
     */
    public void setAllCnFee(int allCnFee) {
        this.allCnFee = allCnFee;
    }

    /**
     *
     * @return
     * The allFee
     */
    public int getAllFee() {
        return allFee;
    }

    /**
     *
     * @param allFee
     * The all_fee
     */
    public void setAllFee(int allFee) {
        this.allFee = allFee;
    }

    /**
     *
     * @return
     * The allTariff
     */
    public int getAllTariff() {
        return allTariff;
    }

    /**
     *
     * @param allTariff
     * The all_tariff
     */
    public void setAllTariff(int allTariff) {
        this.allTariff = allTariff;
    }

    /**
     *
     * @return
     * The allTariffDesc
     */
    public String getAllTariffDesc() {
        return allTariffDesc;
    }

    /**
     *
     * @param allTariffDesc
     * The all_tariff_desc
     */
    public void setAllTariffDesc(String allTariffDesc) {
        this.allTariffDesc = allTariffDesc;
    }

    /**
     *
     * @return
     * The allPrice
     */
    public int getAllPrice() {
        return allPrice;
    }

    /**
     *
     * @param allPrice
     * The all_price
     */
    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    /**
     *
     * @return
     * The orderPrice
     */
    public int getOrderPrice() {
        return orderPrice;
    }

    /**
     *
     * @param orderPrice
     * The order_price
     */
    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getFirstOrderPrice() {
        return firstOrderPrice;
    }

    public void setFirstOrderPrice(String firstOrderPrice) {
        this.firstOrderPrice = firstOrderPrice;
    }

    public String getFirstOrderDesc() {
        return firstOrderDesc;
    }

    public void setFirstOrderDesc(String firstOrderDesc) {
        this.firstOrderDesc = firstOrderDesc;
    }

    public String getFirstOrderUrl() {
        return firstOrderUrl;
    }

    public void setFirstOrderUrl(String firstOrderUrl) {
        this.firstOrderUrl = firstOrderUrl;
    }

    public CouponWrapper getCouponWrapper() {
        return mCouponWrapper;
    }

    public void setCouponWrapper(CouponWrapper couponWrapper) {
        this.mCouponWrapper = couponWrapper;
    }

    @Override
    public String toString() {
        // Lists every field by name through reflection. Nested objects print through their own
        // toString, so the freight coupon group shows only as class name and hash because
        // CouponFreightWrapper has no override.
        return ToStringBuilder.reflectionToString(this);
    }
}
