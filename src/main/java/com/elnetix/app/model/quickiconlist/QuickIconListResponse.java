package com.elnetix.app.model.quickiconlist;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of quick icons.
 */
public class QuickIconListResponse extends BaseResponse<QuickIconListWrapper> {
}
