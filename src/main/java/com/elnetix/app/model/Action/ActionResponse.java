package com.elnetix.app.model.Action;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the boot advertisement.
 */
public class ActionResponse extends BaseResponse<Action> {
}
