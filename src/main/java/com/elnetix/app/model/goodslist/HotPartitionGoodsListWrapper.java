/*
 * Binds the shared wrapper's "data" key to one HotPartitionGoodsList object.
 */
package com.elnetix.app.model.goodslist;

public class HotPartitionGoodsListWrapper extends AbsGoodsListWrapper<HotPartitionGoodsList> {
}
