package com.elnetix.app.domain.moresalelist;

/**
 * 获取更多特卖集合数据接口
 */

public interface GetHotListUserCase {

    /**
     * 刷新方法
     */
    void refresh();

    /**
     * 更多特卖列表
     */
    void execute();

}
