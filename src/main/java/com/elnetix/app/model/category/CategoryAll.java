/*
 * Payload of the category page, holding the category tree and the quick-entry icons; both lists
 * are parsed from one JSON object.
 */
package com.elnetix.app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elnetix.app.model.base.DataWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tree and the quick entries above it.
 */
public class CategoryAll implements DataWrapper {

    /**
     * Top-level categories only; their children sit in each Category's own sub-list, and an absent
     * key leaves this empty rather than null.
     */
    @Expose
    @SerializedName("category_datas")
    private List<Category> categoryDatas = new ArrayList<>();

    @Expose
    @SerializedName("quick_entries")
    private List<CategoryQuickEntry> categoryQuickEntries = new ArrayList<>();

    public List<Category> getCategoryDatas() {
        return categoryDatas;
    }

    public List<CategoryQuickEntry> getCategoryQuickEntries() {
        return categoryQuickEntries;
    }
}
