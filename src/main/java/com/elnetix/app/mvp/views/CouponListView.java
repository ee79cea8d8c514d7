/*
 * Coupon list screen with separate progress pairs and error callbacks for loading the list and for
 * exchanging a coupon; a successful exchange carries no data.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.Coupon;

import java.util.List;

public interface CouponListView extends MVPView {

    void showLoading();

    void hideLoading();

    void showExchanging();

    void hideExchanging();

    void showCouponList(List<Coupon> couponList);

    void showExchangeSuccess();

    void showExchangeError(FailInfo failInfo);

    void showError(FailInfo failInfo);
}
