/*
 * Binds the shared wrapper's "data" key to a single CoverGoodsList object.
 */
package com.elnetix.app.model.goodslist;

public class CoverGoodsListWrapper extends AbsGoodsListWrapper<CoverGoodsList> {


}
