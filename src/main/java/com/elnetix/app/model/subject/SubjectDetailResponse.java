/*
 * Fixes BaseResponse's type argument to SubjectDetail, the payload type deserialization produces.
 */
package com.elnetix.app.model.subject;

import com.elnetix.app.model.base.BaseResponse;

public class SubjectDetailResponse extends BaseResponse<SubjectDetail> {

}
