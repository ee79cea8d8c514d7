/*
 * Fixes BaseResponse's type argument to TopicCommentDetailWrapper in a concrete response class.
 */
package com.elnetix.app.model.topic;

import com.elnetix.app.model.base.BaseResponse;

public class TopicCommentDetailResponse extends BaseResponse<TopicCommentDetailWrapper> {

}
