package com.elnetix.app.domain.order;

/**
 * 订单预览接口
 */

public interface CheckOrderUserCase {

    /**
     * 订单预览
     *
     * @param userId
     * @param gids
     * @param feightId
     * @param formulaString
     */
    void execute(String userId, String gids, String feightId, String formulaString);

}
