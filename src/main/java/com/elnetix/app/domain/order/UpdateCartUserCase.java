/*
 * Contract for changing one cart item's quantity, given the user and item ids.
 */
package com.elnetix.app.domain.order;

/**
 * 修改购物车中具体的数据
 */

public interface UpdateCartUserCase {

    void execute(String userid, String gid, int number);

}
