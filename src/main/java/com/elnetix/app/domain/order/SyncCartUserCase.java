/*
 * Contract for syncing one user's shopping cart, identified by user id.
 */
package com.elnetix.app.domain.order;

/**
 * 同步购物车接口
 */

public interface SyncCartUserCase {

    void execute(String userid);

}
