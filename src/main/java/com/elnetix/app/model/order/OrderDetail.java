/*
 * Gson maps the detail JSON onto these fields by their @SerializedName keys; apart from pay_status
 * and shipping_status every scalar stays a String, times and amounts included, so callers parse
 * them before use. Order inherits all of these and adds its own keys, and Gson reads both sets
 * from the same object; a subclass field reusing one of these keys makes Gson throw
 * IllegalArgumentException when it builds the adapter. Java serialization also writes the address,
 * both coupons, the fee and every Goods, so each of those types must be Serializable or writing
 * fails with NotSerializableException.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.user.Address;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One order as its detail page shows it: the amounts (text, in yuan), the address, the coupons,
 * the goods grouped by logistics channel ("goods") and the order's freight ("fee"). pay_id is
 * the PayChannel's PayId; pay_status and shipping_status are numbers. The setters serve Order,
 * which extends it.
 */
public class OrderDetail implements Serializable {

    /**
     * Raw time text from the server; this class never parses it, and it is null when the key is
     * absent. The same holds for confirm_time, pay_time, shipping_time and update_time.
     */
    @Expose
    @SerializedName("add_time")
    private String addTime;

    @Expose
    @SerializedName("agency_id")
    private String agencyId;

    @Expose
    @SerializedName("bonus")
    private String bonus;

    @Expose
    @SerializedName("bonus_id")
    private String bonusId;

    /**
     * Fee fields such as card_fee, duty_fee, insure_fee, pack_fee and pay_fee are text; adding two
     * of them as Strings concatenates, so "5" + "3" gives "53", and they need parsing, for example
     * with BigDecimal, first.
     */
    @Expose
    @SerializedName("card_fee")
    private String cardFee;

    @Expose
    @SerializedName("card_id")
    private String cardId;

    @Expose
    @SerializedName("card_message")
    private String cardMessage;

    @Expose
    @SerializedName("card_name")
    private String cardName;

    @Expose
    @SerializedName("confirm_time")
    private String confirmTime;

    /**
     * Kept as text and not checked against coupon or freight_coupon; whether those objects exist
     * is read from their own keys.
     */
    @Expose
    @SerializedName("coupon_status")
    private String couponStatus;

    @Expose
    @SerializedName("discount")
    private String discount;

    @Expose
    @SerializedName("duty_fee")
    private String dutyFee;

    @Expose
    @SerializedName("duty_fee_desc")
    private String dutyFeeDesc;

    @Expose
    @SerializedName("extension_code")
    private String extensionCode;

    @Expose
    @SerializedName("extension_id")
    private String extensionId;

    @Expose
    @SerializedName("first_order_desc")
    private String firstOrderDesc;

    @Expose
    @SerializedName("first_order_price")
    private String firstOrderPrice;

    @Expose
    @SerializedName("first_order_url")
    private String firstOrderUrl;

    @Expose
    @SerializedName("from_ad")
    private String fromAd;

    /**
     * The JSON key is goods_amount though the field is named otherwise; renaming the field leaves
     * parsing unchanged, while changing the annotation changes which key is read.
     */
    @Expose
    @SerializedName("goods_amount")
    private String goodsInOrdersAmount;

    @Expose
    @SerializedName("how_oos")
    private String howOos;

    @Expose
    @SerializedName("how_surplus")
    private String howSurplus;

    @Expose
    @SerializedName("idcard_back")
    private String idcardBack;

    @Expose
    @SerializedName("idcard_front")
    private String idcardFront;

    @Expose
    @SerializedName("idcard_num")
    private String idcardNum;

    @Expose
    @SerializedName("insure_fee")
    private String insureFee;

    /**
     * integral and integral_money are separate text keys; this class derives neither from the
     * other.
     */
    @Expose
    @SerializedName("integral")
    private String integral;

    @Expose
    @SerializedName("integral_money")
    private String integralMoney;

    @Expose
    @SerializedName("international_fee")
    private String internationalFee;

    @Expose
    @SerializedName("inv_content")
    private String invContent;

    @Expose
    @SerializedName("invoice_no")
    private String invoiceNo;

    /**
     * Flags such as is_real_name and is_separate stay as the server's text, so compare them with
     * equals on a String rather than treating them as booleans.
     */
    @Expose
    @SerializedName("is_real_name")
    private String isRealName;

    @Expose
    @SerializedName("is_separate")
    private String isSeparate;

    /**
     * The order's id as text under order_id; Order's order_sn is a different key and value.
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;

    @Expose
    @SerializedName("pack_fee")
    private String packFee;

    @Expose
    @SerializedName("pack_id")
    private String packId;

    @Expose
    @SerializedName("pack_name")
    private String packName;

    @Expose
    @SerializedName("parent_id")
    private String parentId;

    @Expose
    @SerializedName("parent_orderid")
    private String parentOrderid;

    @Expose
    @SerializedName("pay_fee")
    private String payFee;

    /**
     * Match it to a channel with equals: a value of "5" equals PayChannel.WX.PayId.
     */
    @Expose
    @SerializedName("pay_id")
    private String payId;

    /**
     * Display text sent alongside pay_id; nothing here keeps the two consistent.
     */
    @Expose
    @SerializedName("pay_name")
    private String payName;

    @Expose
    @SerializedName("pay_note")
    private String payNote;

    @Expose
    @SerializedName("pay_time")
    private String payTime;

    @Expose
    @SerializedName("postscript")
    private String postscript;

    /**
     * Text freight amount; the LogisticsMode in fee is read separately from the "fee" key, and
     * nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("shipping_fee")
    private String shippingFee;

    @Expose
    @SerializedName("shipping_id")
    private String shippingId;

    @Expose
    @SerializedName("shipping_name")
    private String shippingName;

    @Expose
    @SerializedName("shipping_time")
    private String shippingTime;

    /**
     * Text status under the key status, apart from Order's int order_status; the two come from
     * different keys and neither is derived from the other here.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("surplus")
    private String surplus;

    @Expose
    @SerializedName("update_time")
    private String updateTime;

    @Expose
    @SerializedName("user_coupon_id")
    private String userCouponId;

    @Expose
    @SerializedName("user_id")
    private String userId;

    /**
     * Gson fills this int from a JSON number or a numeric string such as "1"; a missing key leaves
     * 0, and non-numeric text makes the whole parse fail with JsonSyntaxException.
     */
    @Expose
    @SerializedName("pay_status")
    private int payStatus;

    /**
     * Order-level status; each LogisticInfo carries its own shipping_status, read separately.
     */
    @Expose
    @SerializedName("shipping_status")
    private int shippingStatus;

    /**
     * No setter: order_price and delivery_discount are set only when Gson parses the JSON.
     */
    @Expose
    @SerializedName("order_price")
    private String orderPrice;

    @Expose
    @SerializedName("delivery_discount")
    private String deliveryDiscount;

    /**
     * Parsed into a LogisticsMode object from the "fee" key; null when absent, so check before
     * reading it.
     */
    @Expose
    @SerializedName("fee")
    private LogisticsMode fee;

    /**
     * coupon and freight_coupon use the same Coupon type from two keys; either is null when its
     * key is absent.
     */
    @Expose
    @SerializedName("coupon")
    private Coupon coupon;

    @Expose
    @SerializedName("freight_coupon")
    private Coupon freightCoupon;

    /**
     * One Address object parsed from user_address; null when the key is absent.
     */
    @Expose
    @SerializedName("user_address")
    private Address userAddress;

    /**
     * The initializer leaves an empty list when "goods" is absent, but an explicit JSON null
     * replaces it with null, so readers should allow for both.
     */
    @Expose
    @SerializedName("goods")
    private List<Goods> mGoods = new ArrayList<>();

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getBonusId() {
        return bonusId;
    }

    public void setBonusId(String bonusId) {
        this.bonusId = bonusId;
    }

    public String getCardFee() {
        return cardFee;
    }

    public void setCardFee(String cardFee) {
        this.cardFee = cardFee;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardMessage() {
        return cardMessage;
    }

    public void setCardMessage(String cardMessage) {
        this.cardMessage = cardMessage;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDutyFee() {
        return dutyFee;
    }

    public void setDutyFee(String dutyFee) {
        this.dutyFee = dutyFee;
    }

    public String getDutyFeeDesc() {
        return dutyFeeDesc;
    }

    public void setDutyFeeDesc(String dutyFeeDesc) {
        this.dutyFeeDesc = dutyFeeDesc;
    }

    public String getExtensionCode() {
        return extensionCode;
    }

    public void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }

    public String getExtensionId() {
        return extensionId;
    }

    public void setExtensionId(String extensionId) {
        this.extensionId = extensionId;
    }

    public String getFirstOrderDesc() {
        return firstOrderDesc;
    }

    public void setFirstOrderDesc(String firstOrderDesc) {
        this.firstOrderDesc = firstOrderDesc;
    }

    public String getFirstOrderPrice() {
        return firstOrderPrice;
    }

    public void setFirstOrderPrice(String firstOrderPrice) {
        this.firstOrderPrice = firstOrderPrice;
    }

    public String getFirstOrderUrl() {
        return firstOrderUrl;
    }

    public void setFirstOrderUrl(String firstOrderUrl) {
        this.firstOrderUrl = firstOrderUrl;
    }

    public String getFromAd() {
        return fromAd;
    }

    public void setFromAd(String fromAd) {
        this.fromAd = fromAd;
    }

    public String getGoodsInOrdersAmount() {
        return goodsInOrdersAmount;
    }

    /**
     * Writes the field behind goods_amount; Gson puts this value under that key when serializing.
     */
    public void setGoodsInOrdersAmount(String goodsInOrdersAmount) {
        this.goodsInOrdersAmount = goodsInOrdersAmount;
    }

    public String getHowOos() {
        return howOos;
    }

    public void setHowOos(String howOos) {
        this.howOos = howOos;
    }

    public String getHowSurplus() {
        return howSurplus;
    }

    public void setHowSurplus(String howSurplus) {
        this.howSurplus = howSurplus;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }

    public String getInsureFee() {
        return insureFee;
    }

    public void setInsureFee(String insureFee) {
        this.insureFee = insureFee;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }

    public String getInternationalFee() {
        return internationalFee;
    }

    public void setInternationalFee(String internationalFee) {
        this.internationalFee = internationalFee;
    }

    public String getInvContent() {
        return invContent;
    }

    public void setInvContent(String invContent) {
        this.invContent = invContent;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getIsRealName() {
        return isRealName;
    }

    public void setIsRealName(String isRealName) {
        this.isRealName = isRealName;
    }

    public String getIsSeparate() {
        return isSeparate;
    }

    public void setIsSeparate(String isSeparate) {
        this.isSeparate = isSeparate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackFee() {
        return packFee;
    }

    public void setPackFee(String packFee) {
        this.packFee = packFee;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentOrderid() {
        return parentOrderid;
    }

    public void setParentOrderid(String parentOrderid) {
        this.parentOrderid = parentOrderid;
    }

    public String getPayFee() {
        return payFee;
    }

    public void setPayFee(String payFee) {
        this.payFee = payFee;
    }

    /**
     * null when the server omitted pay_id, so compare with a channel's PayId on the left of equals
     * to avoid a NullPointerException.
     */
    public String getPayId() {
        return payId;
    }

    /**
     * Replaces the pay_id text; a value other than a PayChannel PayId such as "4" will match no
     * channel in later string comparisons.
     */
    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayNote() {
        return payNote;
    }

    public void setPayNote(String payNote) {
        this.payNote = payNote;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public String getShippingId() {
        return shippingId;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingTime() {
        return shippingTime;
    }

    public void setShippingTime(String shippingTime) {
        this.shippingTime = shippingTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 both for a real 0 and for a missing key; the two cannot be told apart from here.
     */
    public int getPayStatus() {
        return payStatus;
    }

    /**
     * Stores the int as given; no range is checked.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getShippingStatus() {
        return shippingStatus;
    }

    /**
     * Changes only this object's value; no parcel's shipping_status in LogisticInfo is updated
     * with it.
     */
    public void setShippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getDeliveryDiscount() {
        return deliveryDiscount;
    }

    public LogisticsMode getFee() {
        return fee;
    }

    /**
     * Setting null leaves the detail without freight data, and readers of getFee must then handle
     * null.
     */
    public void setFee(LogisticsMode fee) {
        this.fee = fee;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * null unless the JSON had a freight_coupon object.
     */
    public Coupon getFreightCoupon() {
        return freightCoupon;
    }

    /**
     * May be null; check before reading address fields.
     */
    public Address getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(Address userAddress) {
        this.userAddress = userAddress;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries changes this detail's
     * goods.
     */
    public List<Goods> getmGoods() {
        return mGoods;
    }
}
