/*
 * Paged category goods list that adds a showGoodsList overload taking the goods together with
 * three lists of any Filter subtype.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.filters.Filter;

import java.util.List;

public interface CategoryGoodsListView extends GoodsListView<List<GoodsBrief>> {

    void showGoodsList(List<GoodsBrief> goodsList, List<? extends Filter> filterList,
                       List<? extends Filter> filterList2, List<? extends Filter> filterList3);
}
