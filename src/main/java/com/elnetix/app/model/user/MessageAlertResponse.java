/*
 * Fixes BaseResponse's type argument to MessageAlertWrapper in a concrete response class.
 */
package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

public class MessageAlertResponse extends
        BaseResponse<MessageAlertWrapper> {

}
