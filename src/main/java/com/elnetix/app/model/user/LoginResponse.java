package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

/**
 * 登录后返回数据
 *
 */
public class LoginResponse extends BaseResponse<User> {
}
