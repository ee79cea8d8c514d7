/*
 * Paged limited-discount list whose show and append calls both take lists of LimitedDiscountGoods,
 * with paging states from PagerMVPView.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.selected.LimitedDiscountGoods;

import java.util.List;

public interface DiscountListView extends PagerMVPView {

    void showDiscountList(List<LimitedDiscountGoods> discountGoodsList);

    void appendDiscountList(List<LimitedDiscountGoods> discountGoodsList);
}
