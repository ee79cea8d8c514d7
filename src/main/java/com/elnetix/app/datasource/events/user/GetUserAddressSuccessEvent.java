/*
 * Keeps its own list of addresses copied from the caller.
 */
package com.elnetix.app.datasource.events.user;

import com.elnetix.app.model.user.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取用户收货地址的成功事件
 */

public class GetUserAddressSuccessEvent {

    private final List<Address> mAddressList = new ArrayList<>();

    /**
     * Null input leaves the list empty rather than null.
     */
    public GetUserAddressSuccessEvent(List<Address> addressList) {
        if (addressList != null) {
            mAddressList.addAll(addressList);
        }
    }

    /**
     * Returns the internal list, not a copy.
     */
    public List<Address> getAddressList() {
        return mAddressList;
    }

}
