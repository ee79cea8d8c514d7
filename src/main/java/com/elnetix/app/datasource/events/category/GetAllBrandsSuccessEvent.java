/*
 * Success event wrapping one BrandListWrapper; unlike the failure events it does no null check, so
 * the getter may return null.
 */
package com.elnetix.app.datasource.events.category;

import com.elnetix.app.model.category.BrandListWrapper;

public class GetAllBrandsSuccessEvent {
    private final BrandListWrapper mBrandListWrapper;

    public GetAllBrandsSuccessEvent(BrandListWrapper brandListWrapper) {
        mBrandListWrapper = brandListWrapper;
    }

    public BrandListWrapper getBrandListWrapper() {
        return mBrandListWrapper;
    }
}
