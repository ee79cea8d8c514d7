/*
 * Binds the generic paged goods list to plain lists of GoodsBrief and adds no methods.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.GoodsBrief;

import java.util.List;

public interface BrandSaleGoodsListView extends GoodsListView<List<GoodsBrief>> {

}
