/*
 * Contract for starting a payment request for an order through a named channel.
 */
package com.elnetix.app.domain.pay;

/**
 * 获取ping++返回信息接口
 */

public interface GetChangeInfoUserCase {

    void execute(String amount, String orderNo, String orderName, String channelName);

}
