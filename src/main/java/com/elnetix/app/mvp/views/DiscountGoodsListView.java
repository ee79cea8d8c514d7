/*
 * Binds the generic paged goods list to DiscountGoodsList for both show and append.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goodslist.DiscountGoodsList;

public interface DiscountGoodsListView extends GoodsListView<DiscountGoodsList> {
}
