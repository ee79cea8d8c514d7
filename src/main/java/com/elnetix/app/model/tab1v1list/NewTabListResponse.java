/*
 * Fixes BaseResponse's type argument to NewTabListWrapper in a concrete, named response class.
 */
package com.elnetix.app.model.tab1v1list;

import com.elnetix.app.model.base.BaseResponse;

public class NewTabListResponse extends
		BaseResponse<NewTabListWrapper> {
}
