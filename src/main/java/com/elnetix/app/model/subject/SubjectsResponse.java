/*
 * Fixes BaseResponse's type argument to SubjectsWrapper, the payload type deserialization
 * produces.
 */
package com.elnetix.app.model.subject;

import com.elnetix.app.model.base.BaseResponse;

public class SubjectsResponse extends BaseResponse<SubjectsWrapper> {
}
