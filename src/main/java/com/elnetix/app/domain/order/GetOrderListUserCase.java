/*
 * Contract for paged loading of a user's orders by type, with restart.
 */
package com.elnetix.app.domain.order;

/**
 * 订单列表接口
 */

public interface GetOrderListUserCase {

    void refresh(String userId, String type);

    void execute(String userId, String type);

}
