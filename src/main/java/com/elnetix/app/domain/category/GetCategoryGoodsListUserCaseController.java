/*
 * Loads a goods list filtered by ten strings from the data source one page at a time, tracking the
 * next page number as its only mutable state; refresh resets it to 1 and reloads.
 */
package com.elnetix.app.domain.category;

import com.elnetix.app.datasource.DataSource;

public class GetCategoryGoodsListUserCaseController implements GetCategoryGoodsListUserCase {


    private final DataSource mDataSource;


    private final int mItemCountOnePage;
    /**
     * 当前页注意是从1开始的
     */
    private int mCurrentPage;

    public GetCategoryGoodsListUserCaseController(final DataSource dataSource, final int mItemCountOnePage) {

        this.mDataSource = dataSource;
        this.mItemCountOnePage = mItemCountOnePage;
        this.mCurrentPage =1;
    }



    @Override
    public void execute(String bid, String bcid, String cidl, String ctime, String goodsSearchF,
                        String timeCid, String vid, String spulistId, String qwparam, String quicklyEnterfr) {

        // mCurrentPage++ passes the current page and then advances it, so a first execute asks for
        // page 1 and the next for page 2.
        mDataSource.getCategoryGoodsList(bid,bcid,cidl, ctime, goodsSearchF,timeCid, vid,
                spulistId,qwparam,quicklyEnterfr, mCurrentPage++, mItemCountOnePage);
    }

    @Override
    public void refresh(String bid, String bcid, String cidl, String ctime, String goodsSearchF,
                        String timeCid, String vid, String spulistId, String qwparam, String quicklyEnterfr) {

        // Filters are not kept between calls, so switching them without refresh continues from the
        // old page count.
        mCurrentPage = 1;
        execute( bid, bcid, cidl, ctime, goodsSearchF,timeCid, vid, spulistId, qwparam, quicklyEnterfr);
    }

}
