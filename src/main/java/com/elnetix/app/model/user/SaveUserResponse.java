package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

/**
 * 编辑个人信息
 *
 */
public class SaveUserResponse extends BaseResponse<User> {
}
