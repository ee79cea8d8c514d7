/*
 * Address list screen without paging: loading toggles, the full list of Address objects in one
 * call, and a FailInfo error callback.
 */
package com.elnetix.app.mvp.views;

import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.user.Address;

import java.util.List;

public interface GetUserAddressListView extends MVPView {

    void showLoading();

    void hideLoading();

    void show(List<Address> addressList);

    void showError(FailInfo failInfo);

}
