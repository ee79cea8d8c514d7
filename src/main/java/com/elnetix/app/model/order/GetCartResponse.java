/*
 * Response type that fixes BaseResponse's payload type to GetCartWrapper.
 */
package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

public class GetCartResponse extends BaseResponse<GetCartWrapper> {

}
