package com.elnetix.app.domain.order;

/**
 * 更新订单状态
 */
public interface UpdateOrderUserCase {

    /**
     * 更新订单状态
     *
     * @param userId      用户标识
     * @param orderId     订单号
     * @param orderStatus 订单状态
     */
    void execute(String userId, String orderId, int orderStatus);
}
