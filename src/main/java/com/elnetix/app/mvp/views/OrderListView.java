/*
 * Paged order list that also handles cancelling an order, with its own progress pair, a success
 * callback with no data, and a FailInfo error callback separate from the inherited paging error.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.Order;

import java.util.List;

public interface OrderListView extends PagerMVPView {
    void showOrderList(List<Order> orderList);
    void appendOrderList(List<Order> orderList);
    void showCancelingOrder();
    void hideCancelingOrder();
    void showCancelOrderSuccess();
    void showCancelOrderError(FailInfo failInfo);
}
