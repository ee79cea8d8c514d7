/*
 * Fetches the commission-center page by handing the user id to the data source's
 * getCommissionPage. The class keeps no state besides that source.
 */
package com.elnetix.app.domain.order;

import com.elnetix.app.datasource.DataSource;

/**
 * 获取佣金中心界面的接口实现类
 */

public class GetCommissionPageCaseController implements GetCommissionPageCase{

    private final DataSource mDataSource;

    public GetCommissionPageCaseController(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String uid) {
        mDataSource.getCommissionPage(uid);
    }

}
