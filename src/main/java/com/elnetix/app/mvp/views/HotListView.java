/*
 * Paged hot list where show and append both take a MoreSaleListWrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.moresalelist.MoreSaleListWrapper;

public interface HotListView extends PagerMVPView {

    void showHotList(MoreSaleListWrapper hotList);

    void appendHotList(MoreSaleListWrapper hotList);
}
