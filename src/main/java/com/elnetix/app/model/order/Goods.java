/*
 * Groups goods in an order under one logistics channel. It carries the goods list, the channel's
 * id and name, and the LogisticsMode bound from formula_list, each mapped by @SerializedName and
 * read or written through plain accessors.
 */
package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Goods implements Serializable {

    /**
     * formula_list
     */
    @Expose
        @SerializedName("formula_list")
    private LogisticsMode mLogisticsMode;
    /**
     * list
     */
        @Expose
        @SerializedName("list")
    private List<GoodsInOrder> list = new ArrayList<GoodsInOrder>();

    /**
     * 渠道id
     */
    @Expose
    @SerializedName("logistics_id")
    private String mLogisticsId;

    @Expose
    @SerializedName("logistics_name")
    private String mLogisticsName;

    /**
     * Despite the key name, formula_list binds to a single LogisticsMode, so Gson needs a JSON
     * object there and fails on an array.
     */
    public LogisticsMode getmLogisticsMode() {
        return mLogisticsMode;
    }

    public void setmLogisticsMode(LogisticsMode mLogisticsMode) {
        this.mLogisticsMode = mLogisticsMode;
    }

    /**
     * @return The list
     */
    public List<GoodsInOrder> getList() {
        // Returns the stored list itself. It starts empty, so an absent list key yields no null,
        // but a JSON null or setList(null) makes it null.
        return list;
    }

    /**
     * @param list The list
     */
    public void setList(List<GoodsInOrder> list) {
        this.list = list;
    }

    public String getmLogisticsId() {
        return mLogisticsId;
    }

    public void setmLogisticsId(String mLogisticsId) {
        this.mLogisticsId = mLogisticsId;
    }

    public String getmLogisticsName() {
        return mLogisticsName;
    }

    public void setmLogisticsName(String mLogisticsName) {
        this.mLogisticsName = mLogisticsName;
    }

}
