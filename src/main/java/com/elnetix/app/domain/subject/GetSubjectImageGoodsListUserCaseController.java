/*
 * Loads goods for a subject image by forwarding both identifiers directly to the data source's
 * getSubjectImageGoodsList, keeping no paging or other state.
 */
package com.elnetix.app.domain.subject;

import com.elnetix.app.datasource.DataSource;

public class GetSubjectImageGoodsListUserCaseController implements GetSubjectImageGoodsListUserCase {
    private final DataSource mDataSource;

    public GetSubjectImageGoodsListUserCaseController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void execute(String id, String imgId) {
        mDataSource.getSubjectImageGoodsList(id,imgId);
    }
}
