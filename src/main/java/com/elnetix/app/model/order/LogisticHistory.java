/*
 * Holds one logistics tracking entry as Gson binds it. It carries the history and order ids, the
 * description, maker and remark texts, a creation time and a day, and the highlight and minus
 * markers. Every field is a String, so flags and times stay in the server's text form and callers
 * must parse or compare them themselves. Accessors only read or write one field, and toString
 * prints every field by reflection.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class LogisticHistory implements Serializable {

    /**
     * history_id
     */
    @Expose
    @SerializedName("history_id")
    private String historyId;
    /**
     * order_id
     */
    @Expose
    @SerializedName("order_id")
    private String orderId;
    /**
     * history_desc
     */
    @Expose
    @SerializedName("history_desc")
    private String historyDesc;
    /**
     * history_maker
     */
    @Expose
    @SerializedName("history_maker")
    private String historyMaker;
    /**
     * history_remark
     */
    @Expose
    @SerializedName("history_remark")
    private String historyRemark;
    /**
     * history_ctime
     */
    @Expose
    @SerializedName("history_ctime")
    private String historyCtime;
    /**
     * day
     */
    @Expose
    @SerializedName("day")
    private String day;

    /**
     * isHighlight is a String, not a boolean, so code testing it must compare text. Gson's string
     * handling stores a JSON true, a number or a string all as text.
     */
    @Expose
    @SerializedName("is_highlight")
    private String isHighlight;

    /**
     * minus is also kept as text; nothing here parses or checks its value, and it is null when the
     * key is absent.
     */
    @Expose
    @SerializedName("minus")
    private String minus;

    public String getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(String isHighlight) {
        this.isHighlight = isHighlight;
    }

    /**
     * @return The historyId
     */
    public String getHistoryId() {
        return historyId;
    }

    /**
     * @param historyId The history_id
     */
    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    /**
     * @return The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @param orderId The order_id
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * @return The historyDesc
     */
    public String getHistoryDesc() {
        return historyDesc;
    }

    /**
     * @param historyDesc The history_desc
     */
    public void setHistoryDesc(String historyDesc) {
        this.historyDesc = historyDesc;
    }

    /**
     * @return The historyMaker
     */
    public String getHistoryMaker() {
        return historyMaker;
    }

    /**
     * @param historyMaker The history_maker
     */
    public void setHistoryMaker(String historyMaker) {
        this.historyMaker = historyMaker;
    }

    /**
     * @return The historyRemark
     */
    public String getHistoryRemark() {
        return historyRemark;
    }

    /**
     * @param historyRemark The history_remark
     */
    public void setHistoryRemark(String historyRemark) {
        this.historyRemark = historyRemark;
    }

    /**
     * @return The historyCtime
     */
    public String getHistoryCtime() {
        // The creation time is returned as the raw string, so any ordering of entries by time
        // needs the caller to parse it first.
        return historyCtime;
    }

    /**
     * @param historyCtime The history_ctime
     */
    public void setHistoryCtime(String historyCtime) {
        this.historyCtime = historyCtime;
    }

    /**
     * @return The day
     */
    public String getDay() {
        return day;
    }

    /**
     * @param day The day
     */
    public void setDay(String day) {
        this.day = day;
    }

    public String getMinus() {
        return minus;
    }

    public void setMinus(String minus) {
        this.minus = minus;
    }

    @Override
    public String toString() {
        // Reflection prints every declared field by name, with unset ones shown as null.
        return ToStringBuilder.reflectionToString(this);
    }
}
