package com.elnetix.app.model.collect;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the created group.
 */
public class CreatCollectResponse extends BaseResponse<CreatCollect> {
}
