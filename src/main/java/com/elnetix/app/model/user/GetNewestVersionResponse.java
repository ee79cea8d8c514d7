/*
 * Fixes BaseResponse's type argument to NewVersion in a concrete response class.
 */
package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

public class GetNewestVersionResponse extends BaseResponse<NewVersion>{
}
