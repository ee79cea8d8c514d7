/*
 * Screen listing brands without paging: loading toggles, one BrandListWrapper to display, and a
 * FailInfo error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.category.BrandListWrapper;

public interface AllBrandsView extends MVPView {
    void showLoading();
    void hideLoading();
    void showBrands(BrandListWrapper brandList);
    void showError(FailInfo failInfo);
}
