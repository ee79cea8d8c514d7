/*
 * Implements GetAllBrandsUserCase by passing the cid unchanged to the data source's getAllBrands,
 * so null or empty ids reach it as given.
 */
package com.elnetix.app.domain.category;

import com.elnetix.app.datasource.DataSource;

public class GetAllBrandsUserCaseController implements GetAllBrandsUserCase {

    private final DataSource mDataSource;

    public GetAllBrandsUserCaseController(final DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public void execute(String cid) {
        mDataSource.getAllBrands(cid);
    }
}
