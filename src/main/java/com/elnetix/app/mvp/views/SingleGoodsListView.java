/*
 * Goods-list view contract whose data type is fixed to a plain list of GoodsBrief items.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.GoodsBrief;

import java.util.List;

public interface SingleGoodsListView extends GoodsListView<List<GoodsBrief>> {

}
