package com.elnetix.app.domain.order;

/**
 * 订单预览 重新计费 提交订单接口
 */

public interface CommitOrderUserCase {

    /**
     * 提交订单
     *
     * @param userId         用户标识
     * @param gids           产品ID列表
     * @param payId          支付方式ID
     * @param postscript     订单留言
     * @param couponId       优惠券ID
     * @param addressId      收货地址ID
     * @param formulaStr     运费模版字段
     * @param couponFeightId 优惠券设计的运费模版的字段
     */
    void execute(String userId, String gids, String payId, String postscript, String couponId, String addressId, String formulaStr, String couponFeightId);

}
