/*
 * Execute and refresh each take a single id string.
 */
package com.elnetix.app.domain;

public interface GetDiscountGoodsListUserCase {

    void execute(String id);

    void refresh(String id);
}
