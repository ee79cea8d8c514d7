package com.elnetix.app.model.goods;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is one page of topics.
 */
public class LastTopicResponse extends BaseResponse<LastTopicWrapper> {
}
