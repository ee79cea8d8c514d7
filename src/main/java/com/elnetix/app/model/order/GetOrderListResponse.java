/*
 * Response type that fixes BaseResponse's payload type to GetOrderListWrapper.
 */
package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

public class GetOrderListResponse extends BaseResponse<GetOrderListWrapper> {
}
