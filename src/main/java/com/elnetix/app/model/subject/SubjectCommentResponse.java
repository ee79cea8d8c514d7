/*
 * Fixes BaseArrayResponse's type argument to SubjectCommentDetail for deserialization.
 */
package com.elnetix.app.model.subject;

import com.elnetix.app.model.base.BaseArrayResponse;

public class SubjectCommentResponse extends BaseArrayResponse<SubjectCommentDetail> {
}
