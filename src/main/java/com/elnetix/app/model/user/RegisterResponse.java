package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

/**
 * 注册后返回数据
 *
 */
public class RegisterResponse extends BaseResponse<User> {
}
