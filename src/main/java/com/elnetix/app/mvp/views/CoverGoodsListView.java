/*
 * Binds the generic paged goods list to CoverGoodsList as the type for both show and append.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goodslist.CoverGoodsList;

public interface CoverGoodsListView extends GoodsListView<CoverGoodsList> {

}
