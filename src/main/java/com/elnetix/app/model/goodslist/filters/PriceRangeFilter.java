package com.elnetix.app.model.goodslist.filters;

/**
 * Price sort option ("price_range"): item 0 sorts down, item 1 up.
 */
public class PriceRangeFilter extends Filter {
}
