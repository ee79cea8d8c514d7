/*
 * Paged view contract taking NewTabListWrapper data through separate show and append callbacks.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.model.tab1v1list.NewTabListWrapper;

public interface Tab1V1ListView extends PagerMVPView {

    void showNewTabList(NewTabListWrapper wrapper);

    void appendNewTabList(NewTabListWrapper wrapper);
}
