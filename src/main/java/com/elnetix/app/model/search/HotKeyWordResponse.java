package com.elnetix.app.model.search;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the hot keywords.
 */
public class HotKeyWordResponse extends BaseResponse<HotKeyWordBean> {
}
