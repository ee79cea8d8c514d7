package com.elnetix.app.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One order of the order list: the detail fields, its number, amount, status and goods lines.
 * order_status is a number. Travels in an Intent extra.
 */
public class Order extends OrderDetail {

    @Expose
    @SerializedName("order_sn")
    private String orderSn;

    @Expose
    @SerializedName("order_amount")
    private String orderAmount;

    @Expose
    @SerializedName("order_status")
    private int orderStatus;

    @Expose
    @SerializedName("goods_list")
    private List<GoodsInOrder> goodsInOrders = new ArrayList<>();

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<GoodsInOrder> getGoodsInOrders() {
        return goodsInOrders;
    }

    public void setGoodsInOrders(List<GoodsInOrder> goodsInOrders) {
        this.goodsInOrders = goodsInOrders;
    }
}
