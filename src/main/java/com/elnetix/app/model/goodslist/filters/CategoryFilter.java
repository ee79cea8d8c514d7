package com.elnetix.app.model.goodslist.filters;

/**
 * Category option ("all_category").
 */
public class CategoryFilter extends Filter {
}
