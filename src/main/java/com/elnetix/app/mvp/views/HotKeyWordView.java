/*
 * Hot search keyword view with a single success call taking a HotKeyWordBean and an error call,
 * and no loading callbacks.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.search.HotKeyWordBean;

public interface HotKeyWordView extends MVPView {
    void show(HotKeyWordBean hotKeyWordBean);
    void showError(FailInfo failInfo);
}
