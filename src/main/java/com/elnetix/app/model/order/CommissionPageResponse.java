package com.elnetix.app.model.order;

import com.elnetix.app.model.base.BaseResponse;

/**
 * 推广接口返回结果
 */
public class CommissionPageResponse extends BaseResponse<CommissionPage> {

}
