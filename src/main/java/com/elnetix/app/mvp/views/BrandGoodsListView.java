/*
 * Paged brand goods screen whose show call takes the full BrandGoodsListWrapper, while the append
 * call takes only a GoodsBrief list, so appended data carries goods alone.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goodslist.BrandGoodsListWrapper;

import java.util.List;

public interface BrandGoodsListView extends PagerMVPView {

    void showBrandGoodsList(BrandGoodsListWrapper brandGoodsListWrapper);

    void appendGoodsList(List<GoodsBrief> goodsList);
}
