/*
 * Paged quick icon list where show and append both take a QuickIconListWrapper.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.quickiconlist.QuickIconListWrapper;

public interface QuickIconListView extends PagerMVPView {
    void showQuickIconList(QuickIconListWrapper dataWrapper);

    void appendQuickIconList(QuickIconListWrapper dataWrapper);
}
