/*
 * Binds the shared wrapper's "data" key to one DiscountGoodsList object.
 */
package com.elnetix.app.model.goodslist;

public class DiscountGoodsListWrapper extends AbsGoodsListWrapper<DiscountGoodsList> {
}
