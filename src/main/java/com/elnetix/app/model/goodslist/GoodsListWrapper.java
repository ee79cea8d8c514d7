/*
 * Binds the shared wrapper's "data" key to a list of GoodsBrief items.
 */
package com.elnetix.app.model.goodslist;

import com.elnetix.app.model.goods.GoodsBrief;

import java.util.List;

public class GoodsListWrapper extends AbsGoodsListWrapper<List<GoodsBrief>> {


}
