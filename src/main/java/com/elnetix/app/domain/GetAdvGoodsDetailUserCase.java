/*
 * Both calls take the same five filter values; execute and refresh return nothing.
 */
package com.elnetix.app.domain;

public interface GetAdvGoodsDetailUserCase {

    void execute(String advId, String categoryId, String brandId, String priceOrderId, String quicklyEnterfr);

    void refresh(String advId, String categoryId, String brandId, String priceOrderId, String quicklyEnterfr);
}
