/*
 * Execute and refresh both take category, brand, price order and quicklyEnterfr filters.
 */
package com.elnetix.app.domain;

public interface GetSingleGoodsListUserCase {

    void execute(String categoryId, String brandId, String priceOrderId, String quicklyEnterfr);

    void refresh(String categoryId, String brandId, String priceOrderId, String quicklyEnterfr);
}
