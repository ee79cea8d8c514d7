/*
 * Implements GetCategoriesUserCase by handing the gender string straight to the data source's
 * getCategories; the controller holds no state besides that data source.
 */
package com.elnetix.app.domain.category;

import com.elnetix.app.datasource.DataSource;

public class GetCategoriesUserCaseController implements GetCategoriesUserCase {


    private final DataSource mDataSource;

    public GetCategoriesUserCaseController(final DataSource dataSource) {

        mDataSource = dataSource;
    }

    @Override
    public void execute(String gender) {
        mDataSource.getCategories(gender);
    }
}
