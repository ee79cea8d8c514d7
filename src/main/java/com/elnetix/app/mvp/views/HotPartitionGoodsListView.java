/*
 * Binds the generic paged goods list to HotPartitionGoodsList for both show and append.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.goodslist.HotPartitionGoodsList;

public interface HotPartitionGoodsListView extends GoodsListView<HotPartitionGoodsList> {

}
