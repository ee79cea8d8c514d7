/*
 * Success event for deleting an address, carrying one String set at construction and read back
 * unchanged.
 */
package com.elnetix.app.datasource.events.user;

/**
 * 删除用户收货地址的成功事件
 */
public class DeleteAddressSuccessEvent {

    private String success;

    public DeleteAddressSuccessEvent(String success) {

        this.success = success;
    }

    public String getSuccess() {
        return success;
    }

}
