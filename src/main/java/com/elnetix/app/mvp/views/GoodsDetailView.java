/*
 * Goods detail screen covering three actions: loading the detail, adding to cart and collecting.
 * The detail arrives together with two separate GoodsBrief lists, related and recommended. The
 * add-to-cart callbacks carry the goods id, so the view can tie each result to the item it was
 * for.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.collect.CollectGoods;
import com.elnetix.app.model.collect.CreatCollect;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.order.AddCartWrapper;

import java.util.List;

public interface GoodsDetailView extends MVPView {

    void showLoadingGoodsDetail();

    void hideLoadingGoodsDetail();

    void showAddingCart();

    void hideAddingCart();

    void showGoodsDetail(GoodsDetail goodsDetail, List<GoodsBrief> relatedGoods,
                         List<GoodsBrief> recommendedGoods);

    /**
     * Collected goods arrive through their own call, separate from the detail load.
     */
    void showCollect(List<CollectGoods> collectGoods);

    void showError(FailInfo failInfo);

    void showAddCartSuccess(String goodsId, AddCartWrapper addCartWrapper);

    void showAddCartError(String goodsId, FailInfo failInfo);

    void createCollectSuccess(CreatCollect creatCollect);


}
