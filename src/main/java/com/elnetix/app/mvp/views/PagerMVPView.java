/*
 * Base for paged screens, with separate progress pairs for the first load, loading more and
 * refreshing, so each can drive its own indicator, and one shared FailInfo error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;

public interface PagerMVPView extends MVPView {

    void showFirstLoading();

    void hideFirstLoading();

    void showLoadingMore();

    void hideLoadingMore();

    void showRefreshing();

    void hideRefreshing();

    void showError(FailInfo failInfo);
}
