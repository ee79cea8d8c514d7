/*
 * Use case contract taking a goods id, an auth code and a position parameter.
 */
package com.elnetix.app.domain.goodsdetail;

public interface GetGoodsDetailUserCase {
    public void execute(String goodsId, String authCode, String posParam);
}
