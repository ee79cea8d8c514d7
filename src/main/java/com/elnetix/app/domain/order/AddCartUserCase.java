package com.elnetix.app.domain.order;

/**
 * 添加购物车接口
 */
public interface AddCartUserCase {
    /**
     * 加入购物车
     */
    String TYPE_ADD = "1";

    /**
     * 立即购买
     */
    String TYPE_BUY_IMMEDIATELY = "2";

    /**
     * 添加购物车
     *
     * @param userId:  用户标识
     * @param goodsId: 商品id
     * @param count:   商品数量
     * @param color:   颜色
     * @param size     尺寸
     * @param type     TYPE_ADD 或 TYPE_BUY_IMMEDIATELY
     */
    void execute(String userId, String goodsId, String count, String color, String size, String type, String fr);
}
