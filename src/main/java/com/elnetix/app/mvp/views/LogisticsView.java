/*
 * Logistics screen without paging: loading toggles, one LogisticsWrapper to display, and a
 * FailInfo error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.LogisticsWrapper;

public interface LogisticsView extends MVPView{
    void showLoading();
    void hideLoading();
    void showLogistics(LogisticsWrapper logisticsWrapper);
    void showError(FailInfo failInfo);
}
