/*
 * Commission screen without paging: loading toggles and one call that delivers the CommissionPage;
 * it declares no error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.order.CommissionPage;

public interface CommissionPageView extends MVPView {

    void showLoading();

    void hideLoading();

    void showCommissionPageView(CommissionPage commissionPage);
}
