/*
 * Contract for fetching the full detail of one order of a user.
 */
package com.elnetix.app.domain.order;

/**
 * 订单详情接口
 */

public interface GetOrderDetailUserCase {

    void execute(String userId, String orderId);

}
