/*
 * Display callbacks for adding an address: a show/hide progress pair, the resulting Address on
 * success, and a FailInfo on error.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.Address;

public interface AddUserAddressView extends MVPView {

    void showAdding();

    void hideAdding();

    void showAddSuccess(Address address);

    void showError(FailInfo failInfo);
}
