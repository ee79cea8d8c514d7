/*
 * Use case contract taking a single id string and returning nothing.
 */
package com.elnetix.app.domain.goodsdetail;

public interface GetSameGoodsListUserCase {
    void execute(String id);
}
