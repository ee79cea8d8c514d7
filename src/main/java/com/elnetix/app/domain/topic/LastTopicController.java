/*
 * Pages the latest topic titles. Execute asks getLastTopicTitle for the current page and then
 * advances it. Refresh resets to page 1 before fetching.
 */
package com.elnetix.app.domain.topic;

import com.elnetix.app.datasource.DataSource;

public class LastTopicController implements LastTopicUserCase {
    private final DataSource mDataSource;
    private int mCurrentPage;

    public LastTopicController(DataSource mDataSource) {
        this.mDataSource = mDataSource;
        this.mCurrentPage = 1;
    }

    @Override
    public void execute() {
        mDataSource.getLastTopicTitle(mCurrentPage++);
    }

    @Override
    public void refresh() {
        mCurrentPage = 1;
        execute();
    }
}
