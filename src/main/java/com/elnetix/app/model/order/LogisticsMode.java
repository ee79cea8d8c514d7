/*
 * Describes one logistics option for a group of goods, as Gson binds it. It carries the option's
 * ids, name, title, type, description, remark, time and formula texts, its fee and totals, and
 * whether it is checked. Two counters, num and parentNum, carry no Gson annotations and are
 * otherwise handled like the other fields. Accessors do nothing beyond reading or writing one
 * field. toString builds its text by hand.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogisticsMode implements Serializable {

    /**
     * fee
     */
    @Expose
    @SerializedName("fee")
    private String fee;
    /**
     * id
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * logistics_desc
     */
    @Expose
    @SerializedName("logistics_desc")
    private String logisticsDesc;
    /**
     * logistics_formula
     */
    @Expose
    @SerializedName("logistics_formula")
    private String logisticsFormula;
    /**
     * logistics_remark
     */
    @Expose
    @SerializedName("logistics_remark")
    private String logisticsRemark;
    /**
     * logistics_time
     */
    @Expose
    @SerializedName("logistics_time")
    private String logisticsTime;
    /**
     * logistics_title
     */
    @Expose
    @SerializedName("logistics_title")
    private String logisticsTitle;
    /**
     * logistics_type
     */
    @Expose
    @SerializedName("logistics_type")
    private String logisticsType;
    /**
     * name
     */
    @Expose
    @SerializedName("name")
    private String name;

    /**
     * totalNum and totalPrice, like fee, are Strings in the server's form, so arithmetic on them
     * needs parsing, unlike the int counters num and parentNum.
     */
    @Expose
    @SerializedName("total_num")
    private String totalNum;

    @Expose
    @SerializedName("total_price")
    private String totalPrice;

    /**
     * logisticsId and id are bound from separate keys, and nothing here ties the two together or
     * checks that they match.
     */
    @Expose
    @SerializedName("logistics_id")
    private String logisticsId;

    /**
     * isChecked is bound from is_checked and stays false when the key is absent. Its getter is
     * isChecked while its setter is setIsChecked.
     */
    @Expose
    @SerializedName("is_checked")
    private boolean isChecked;

    private int num;

    private int parentNum;
    /**
     * 云仓的库存
     */
    @Expose
    @SerializedName("logistics_ck_desc")
    private String logisticsCkDesc;

    public String getLogisticsCkDesc() {
        return logisticsCkDesc;
    }

    public void setLogisticsCkDesc(String logisticsCkDesc) {
        this.logisticsCkDesc = logisticsCkDesc;
    }

    public int getParentNum() {
        return parentNum;
    }

    public void setParentNum(int parentNum) {
        this.parentNum = parentNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Changes the flag on this instance only; no other LogisticsMode object is touched.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogisticsDesc() {
        return logisticsDesc;
    }

    public void setLogisticsDesc(String logisticsDesc) {
        this.logisticsDesc = logisticsDesc;
    }

    public String getLogisticsFormula() {
        return logisticsFormula;
    }

    public void setLogisticsFormula(String logisticsFormula) {
        this.logisticsFormula = logisticsFormula;
    }

    public String getLogisticsRemark() {
        return logisticsRemark;
    }

    public void setLogisticsRemark(String logisticsRemark) {
        this.logisticsRemark = logisticsRemark;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public String getLogisticsTitle() {
        return logisticsTitle;
    }

    public void setLogisticsTitle(String logisticsTitle) {
        this.logisticsTitle = logisticsTitle;
    }

    public String getLogisticsType() {
        return logisticsType;
    }

    public void setLogisticsType(String logisticsType) {
        this.logisticsType = logisticsType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints fields in a fixed hand-written order, with strings in single quotes and unset
        // ones as null, so a new field appears only if it is added here as well.
        return "LogisticsMode{" +
                "fee='" + fee + '\'' +
                ", id='" + id + '\'' +
                ", logisticsDesc='" + logisticsDesc + '\'' +
                ", logisticsFormula='" + logisticsFormula + '\'' +
                ", logisticsRemark='" + logisticsRemark + '\'' +
                ", logisticsTime='" + logisticsTime + '\'' +
                ", logisticsTitle='" + logisticsTitle + '\'' +
                ", logisticsType='" + logisticsType + '\'' +
                ", name='" + name + '\'' +
                ", totalNum='" + totalNum + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", logisticsId='" + logisticsId + '\'' +
                ", isChecked=" + isChecked +
                ", num=" + num +
                ", parentNum=" + parentNum +
                '}';
    }
}
