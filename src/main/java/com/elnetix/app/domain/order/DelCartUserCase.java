/*
 * Contract for removing one item, by id, from a user's cart.
 */
package com.elnetix.app.domain.order;

/**
 * 删除购物车中的商品
 */

public interface DelCartUserCase {

    void execute(String userId, String gid);

}
