/*
 * View contract for saving an address: show and hide progress, receive the updated Address on
 * success, or a FailInfo on error.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.Address;

public interface UpdateUserAddressView extends MVPView {

    void showUpdateSuccess(Address address);

    void showUpdateing();

    void hideUpdateing();

    void showError(FailInfo info);
}
