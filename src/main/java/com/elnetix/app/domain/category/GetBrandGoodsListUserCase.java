/*
 * Use case contract whose execute and refresh take the same category, brand and search strings.
 */
package com.elnetix.app.domain.category;

public interface GetBrandGoodsListUserCase {
    void execute(String categoryId, String brandId, String goodsSearchS);

    void refresh(String categoryId, String brandId, String goodsSearchS);
}
