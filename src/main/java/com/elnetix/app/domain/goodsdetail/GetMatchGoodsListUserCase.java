/*
 * Use case contract taking a single id string and returning nothing.
 */
package com.elnetix.app.domain.goodsdetail;

public interface GetMatchGoodsListUserCase {
    void execute(String id);
}
