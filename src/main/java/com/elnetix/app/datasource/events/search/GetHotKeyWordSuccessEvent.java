/*
 * Carries one HotKeyWordBean, which is fixed at construction in a final field and returned by the
 * getter.
 */
package com.elnetix.app.datasource.events.search;

import com.elnetix.app.model.search.HotKeyWordBean;

public class GetHotKeyWordSuccessEvent {

    private final HotKeyWordBean hotKeyWordBean;

    /**
     * Null is accepted without a check, and the getter then returns null.
     */
    public GetHotKeyWordSuccessEvent(HotKeyWordBean hotKeyWordBean) {
        this.hotKeyWordBean = hotKeyWordBean;
    }

    public HotKeyWordBean getHotKeyWordBean() {
        return hotKeyWordBean;
    }
}
