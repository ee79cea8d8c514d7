/*
 * Contract for looking up shipping progress for one order of a user.
 */
package com.elnetix.app.domain.order;

/**
 * 根据订单号查询相关的物流信息
 */

public interface GetLogisticsUserCase {

    void execute(String userId, String orderId);
}
