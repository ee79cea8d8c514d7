package com.elnetix.app.model.collect;

import com.elnetix.app.model.base.BaseArrayResponse;

/**
 * Array response: each element of the payload is one saved-goods group.
 */
public class GoodsCollectListResponse extends BaseArrayResponse<CollectGoods> {
}
