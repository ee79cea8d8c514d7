/*
 * Order detail screen with two independent requests, loading the order and fetching change info,
 * each with its own progress pair and error callback; the order arrives together with its list of
 * ArrCart items.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.OrderDetail;

import java.util.List;

public interface OrderDetailView extends MVPView {
    void showLoading();
    void hideLoading();
    void showGettingChangeInfo();
    void hideGettingChangeInfo();
    void showOrder(OrderDetail orderDetail, List<ArrCart> carts);
    void showError(FailInfo failInfo);
    void showGetChangeInfoError(FailInfo failInfo);
    /**
     * Change info arrives as a plain String.
     */
    void getChangeInfoSuccess(String changeInfo);
}
