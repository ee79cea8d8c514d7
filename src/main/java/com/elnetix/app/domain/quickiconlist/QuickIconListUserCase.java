package com.elnetix.app.domain.quickiconlist;

/**
 * 快捷图标列表接口
 */

public interface QuickIconListUserCase {

    /**
     * 快搜Icon
     *
     * @param location 位置
     */
    void refresh(String location);

    /**
     * 快搜Icon
     *
     * @param location 位置
     */
    void execute(String location);

}
