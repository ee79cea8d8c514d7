package com.elnetix.app.model.selected;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of the home feed.
 */
public class SelectedResponse extends BaseResponse<SelectedWrapper> {
}
