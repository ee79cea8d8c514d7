/*
 * Paged list of advertised goods covers, with separate show and append calls for the same list
 * type, plus paging states from PagerMVPView.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goods.AdvGoodsCover;

import java.util.List;

public interface AdvGoodsListView extends PagerMVPView {

    void showAdvGoodsList(List<AdvGoodsCover> advGoodsList);

    void appendAdvGoodsList(List<AdvGoodsCover> advGoodsList);
}
