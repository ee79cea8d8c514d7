/*
 * Paged goods list where both show and append take a MutilMessageListWrapper, so each page arrives
 * as a whole wrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goodslist.MutilMessageListWrapper;

public interface GoodGoodsListView extends PagerMVPView {

    void showGoodsList(MutilMessageListWrapper goodsList);

    void appendGoodsList(MutilMessageListWrapper goodsList);
}
