/*
 * Paged screen whose show call takes the whole AdvGoodsWrapper, while appendGoodsList adds only
 * GoodsBrief items; the loading, refreshing and error states come from PagerMVPView.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.AdvGoodsWrapper;
import com.elnetix.app.model.goods.GoodsBrief;

import java.util.List;

public interface AdvGoodsDetailView extends PagerMVPView {

    void showAdvGoodsDetail(AdvGoodsWrapper advGoodsWrapper);

    void appendGoodsList(List<GoodsBrief> goodsList);
}
