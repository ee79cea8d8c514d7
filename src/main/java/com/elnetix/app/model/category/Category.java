/*
 * Gson-mapped category node that nests itself: each entry of sub_category is another Category, so
 * one parsed list forms a tree as deep as the JSON.
 */
package com.elnetix.app.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One category; sub_category holds its children. Travels in an Intent extra as part of a list.
 */
public class Category implements Serializable {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("category_name")
    private String categoryName;

    @Expose
    @SerializedName("category_icon")
    private String categoryIcon;

    /**
     * Starts as an empty list, so a category whose JSON has no sub_category key reads as a leaf
     * with zero children instead of null.
     */
    @Expose
    @SerializedName("sub_category")
    private List<Category> subCategory = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public List<Category> getSubCategory() {
        return subCategory;
    }
}
