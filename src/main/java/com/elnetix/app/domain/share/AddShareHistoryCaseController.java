/*
 * Records a share by passing its three strings, in the order this method receives them, to the API
 * data source's addShareHistory.
 */
package com.elnetix.app.domain.share;

import com.elnetix.app.datasource.api.ApiDataSource;

public class AddShareHistoryCaseController implements AddShareHistoryCase{

    private final ApiDataSource mDataSource;

    public AddShareHistoryCaseController(ApiDataSource dataSource) {
        this.mDataSource = dataSource;
    }


    @Override
    public void execute(String ssc, String url, String channel) {
        mDataSource.addShareHistory(ssc,url,channel);
    }
}
