package com.elnetix.app.model.goodslist.filters;

/**
 * Sort order option ("order_by").
 */
public class PriceOrderFilter extends Filter {
}
