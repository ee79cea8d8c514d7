/*
 * Response type that fixes BaseResponse's payload type to CommitOrderWrapper for committed orders.
 */
package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

public class CommitOrderResponse extends BaseResponse<CommitOrderWrapper> {


}
