package com.elnetix.app.model.pay;

/**
 * Payment channel of an order: PayId is the pay_id the shop server stores with the order ("4",
 * "5", "7"), Name the channel name the charge is asked for with.
 */
public class PayChannel {

    public static final PayChannel ALIPAY = new PayChannel("4", "alipay");
    public static final PayChannel WX = new PayChannel("5", "wx");
    public static final PayChannel UNION_PAY = new PayChannel("7", "upacp");

    public final String PayId;
    public final String Name;

    private PayChannel(String payId, String name) {
        PayId = payId;
        Name = name;
    }
}
