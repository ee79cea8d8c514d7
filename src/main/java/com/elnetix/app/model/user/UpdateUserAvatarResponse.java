package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

/**
 * Typed response whose data payload is the address of the new avatar.
 */
public class UpdateUserAvatarResponse extends BaseResponse<String> {
}
