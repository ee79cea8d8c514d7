package com.elnetix.app.model.collect;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the followed subjects.
 */
public class SubjectCollectResponse extends BaseResponse<SubjectCollectWrapper> {
}
