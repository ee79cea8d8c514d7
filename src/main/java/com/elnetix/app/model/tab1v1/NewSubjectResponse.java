package com.elnetix.app.model.tab1v1;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Concrete subclass that fixes the type argument to NewSubjectWrapper for Gson.
 */
public class NewSubjectResponse extends BaseResponse<NewSubjectWrapper> {

}
