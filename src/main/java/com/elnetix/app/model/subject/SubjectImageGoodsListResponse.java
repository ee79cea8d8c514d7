/*
 * Fixes BaseArrayResponse's type argument to GoodsBrief for deserialization.
 */
package com.elnetix.app.model.subject;

import com.elnetix.app.model.base.BaseArrayResponse;
import com.elnetix.app.model.goods.GoodsBrief;

public class SubjectImageGoodsListResponse extends BaseArrayResponse<GoodsBrief> {
}
