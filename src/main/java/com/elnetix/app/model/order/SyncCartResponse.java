package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Answer to a bag sync; nothing reads its payload.
 */
public class SyncCartResponse extends BaseResponse<Object> {
}
