package com.elnetix.app.domain.category;

/**
 * Paged category goods lookup that takes the same ten filters on both methods.
 */
public interface GetCategoryGoodsListUserCase {
    void execute(String bid, String bcid, String cidl, String ctime, String goodsSearchF,
                 String timeCid, String vid, String spulistId, String qwparam, String quicklyEnterfr);

    void refresh(String bid, String bcid, String cidl, String ctime, String goodsSearchF,
                 String timeCid, String vid, String spulistId, String qwparam, String quicklyEnterfr);
}
