/*
 * Success event holding one GoodsDetail, fixed at construction and returned by getGoodsDetail; a
 * null argument is stored as is.
 */
package com.elnetix.app.datasource.events.goodsdetail;

import com.elnetix.app.model.goods.GoodsDetail;

public class GetGoodsDetailSuccessEvent {

    private final GoodsDetail mGoodsDetail;

    public GetGoodsDetailSuccessEvent(GoodsDetail goodsDetail) {
        mGoodsDetail = goodsDetail;
    }

    public GoodsDetail getGoodsDetail() {
        return mGoodsDetail;
    }
}
