package com.elnetix.app.model.goodslist.filters;

/**
 * Brand option ("all_brand"); several can be chosen at once.
 */
public class BrandFilter extends Filter {
}
