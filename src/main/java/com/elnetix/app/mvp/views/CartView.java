/*
 * Cart screen with three independent progress pairs, for loading, updating and deleting, and each
 * has its own success and error callback. This lets a failed update or delete be shown apart from
 * a failed load; an update success hands back a list of Cart items.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.model.order.GetCartWrapper;

import java.util.List;

public interface CartView extends MVPView {
    void showLoading();
    void hideLoading();
    void showUpdating();
    void hideUpdating();
    void showDeleting();
    void hideDeleting();
    void show(GetCartWrapper cartWrapper);
    void showError(FailInfo failInfo);
    void showUpdateSuccess(List<Cart> CheckCart);
    void showUpdateError(FailInfo failInfo);
    void showDeleteSuccess();
    void showDeleteError(FailInfo failInfo);
}
