/*
 * Carries the Address from an add or update, held in a final field and returned as given.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.Address;

/**
 * 添加、修改用户收货地址的成功事件
 */
public class UpdateAddressSuccessEvent {

    private final Address mAddress;

    public UpdateAddressSuccessEvent(Address address) {
        mAddress = address;
    }

    public Address getAddress() {
        return mAddress;
    }

}
