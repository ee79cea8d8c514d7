/*
 * Success event holding one CategoryAll, stored as given with no null check and exposed through
 * getCategories.
 */
package com.elnetix.app.datasource.events.category;

import com.elnetix.app.model.category.CategoryAll;

public class GetCategoriesSuccessEvent {
    private final CategoryAll mCategorieAlls;

    public GetCategoriesSuccessEvent(CategoryAll dataWrapper) {
        mCategorieAlls = dataWrapper;
    }

    public CategoryAll getCategories() {
        return mCategorieAlls;
    }
}
