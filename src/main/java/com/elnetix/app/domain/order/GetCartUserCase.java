/*
 * Contract for loading the contents of one user's shopping cart.
 */
package com.elnetix.app.domain.order;

/**
 * 获取购物车内容接口
 */

public interface GetCartUserCase {

    void execute(String userId);

}
