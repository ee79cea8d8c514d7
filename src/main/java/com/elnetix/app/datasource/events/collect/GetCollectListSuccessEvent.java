/*
 * Success event holding a List of CollectGoods; the list reference itself is stored and returned,
 * so later changes to that list stay visible.
 */
package com.elnetix.app.datasource.events.collect;

import com.elnetix.app.model.collect.CollectGoods;

import java.util.List;

public class GetCollectListSuccessEvent {
    private final List<CollectGoods> mCollectGoods;

    public GetCollectListSuccessEvent(List<CollectGoods> mCollectGoods) {
        this.mCollectGoods = mCollectGoods;
    }

    public List<CollectGoods> getmCollectGoodsList() {
        return mCollectGoods;
    }
}
