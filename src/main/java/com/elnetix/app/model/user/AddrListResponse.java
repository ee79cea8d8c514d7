/*
 * Fixes BaseArrayResponse's element type to Address in a concrete response class.
 */
package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseArrayResponse;

public class AddrListResponse extends BaseArrayResponse<Address> {
}
