package com.elnetix.app.model.category;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the category tree.
 */
public class CategoryResponse extends BaseResponse<CategoryAll> {
}
