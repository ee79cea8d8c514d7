package com.elnetix.app.model.user;

import com.elnetix.app.model.base.BaseResponse;

/**
 * 更新收货地址
 */
public class UpdateAddressResponse extends BaseResponse<Address> {
}
