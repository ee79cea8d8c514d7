/*
 * Implements the hot-keyword contract by forwarding each execute call straight to the injected
 * data source's getHotKeyword, keeping no state.
 */
package com.elnetix.app.domain.search;

import com.elnetix.app.datasource.DataSource;

public class HotKeyWordUserCaseController implements HotKeyWordUserCase{
    private final DataSource mDataSource;


    public HotKeyWordUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }



    @Override
    public void execute() {
        mDataSource.getHotKeyword();
    }
}
