/*
 * Implements GetGoodsDetailUserCase by forwarding goods id, auth code and position parameter
 * unchanged to DataSource.getGoodsDetail; nothing is cached, so each call invokes getGoodsDetail
 * again.
 */
package com.elnetix.app.domain.goodsdetail;

import com.elnetix.app.datasource.DataSource;

public class GetGoodsDetailUserCaseController implements GetGoodsDetailUserCase {
    private final DataSource mDataSource;

    public GetGoodsDetailUserCaseController(final DataSource dataSource) {
        this.mDataSource = dataSource;
    }

    @Override
    public void execute(String goodsId, String authCode, String posParam) {
        mDataSource.getGoodsDetail(goodsId, authCode, posParam);
    }
}
