/*
 * Favorites goods screen: a hideLoading call, the CollectGoods list to display, and a FailInfo
 * error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.collect.CollectGoods;

import java.util.List;

public interface GoodsCollectListView extends MVPView {
    void hideLoading();
    void showGoodsCollecList(List<CollectGoods> collectGoodsList);
    void showError(FailInfo failInfo);
}
