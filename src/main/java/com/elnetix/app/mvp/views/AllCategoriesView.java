/*
 * Category screen fed by two separate lists, quick entries and categories, each with its own show
 * call, alongside loading toggles and a FailInfo error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.category.Category;
import com.elnetix.app.model.category.CategoryQuickEntry;

import java.util.List;

public interface AllCategoriesView extends MVPView {
    void showLoading();
    void hideLoading();
    void showQuickEntries(List<CategoryQuickEntry> entries);
    void showCategoires(List<Category> categoires);
    void showError(FailInfo failInfo);
}
