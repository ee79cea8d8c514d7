/*
 * Loads and deletes the logged-in user's delivery addresses. load and deleteAddress do nothing
 * when no user is logged in, and load also does nothing while an earlier load is pending, tracked
 * by mIsLoading, which the success and fail handlers clear. When a delete succeeds, the list is
 * loaded again and a toast appears on the stored Context, its text chosen by whether the event
 * carries a success string. Results arrive on the default EventBus, subscribed between onStart and
 * onStop.
 */
package com.elnetix.app.mvp.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.user.DeleteAddressSuccessEvent;
import com.elnetix.app.datasource.events.user.GetUserAddressFailEvent;
import com.elnetix.app.datasource.events.user.GetUserAddressSuccessEvent;
import com.elnetix.app.domain.user.DeleteAddressUserCase;
import com.elnetix.app.domain.user.DeleteAddressUserCaseController;
import com.elnetix.app.domain.user.GetUserAddressListUserCase;
import com.elnetix.app.domain.user.GetUserAddressListUserCaseController;
import com.elnetix.app.mvp.views.GetUserAddressListView;
import com.elnetix.app.utils.CustomToast;

import de.greenrobot.event.EventBus;

public class GetUserAddressListPresenter implements Presenter<GetUserAddressListView> {

    private GetUserAddressListView mGetUserAddressListView;
    private final GetUserAddressListUserCase mGetUserAddressListUserCase;
    private final DeleteAddressUserCase mDeleteAddressUserCase;
    private boolean mIsLoading;
    /**
     * Used only to show the toast after a delete-success event.
     */
    private Context context;

    public GetUserAddressListPresenter(Context context) {
        this.context = context;
        mGetUserAddressListUserCase = new GetUserAddressListUserCaseController(AppData.getInstance().getApiDataSource());
        mDeleteAddressUserCase = new DeleteAddressUserCaseController(AppData.getInstance().getApiDataSource());
    }

    @Override
    public void onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void attachView(GetUserAddressListView viewer) {
        mGetUserAddressListView = viewer;
    }

    /**
     * Takes the id from getUser().getUserId() instead of getCurrentUserId, which load uses.
     * Nothing is shown on the view and no loading flag is set, so the outcome appears only through
     * DeleteAddressSuccessEvent.
     */
    public void deleteAddress(String addressId){
        if (UserManager.getInstance().isLogin()) {
            mDeleteAddressUserCase.executeDelete(UserManager.getInstance().getUser().getUserId(), addressId);
        }
    }

    public void load() {
        if (mIsLoading) {
            return;
        }

        // Checked after the pending test and before the flag is set, so a call made while logged
        // out leaves mIsLoading false.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }

        mIsLoading = true;

        if (null != mGetUserAddressListView) {
            mGetUserAddressListView.showLoading();
        }

        mGetUserAddressListUserCase.execute(UserManager.getInstance().getCurrentUserId());
    }

    public void onEvent(GetUserAddressSuccessEvent event) {
        if (null != mGetUserAddressListView) {
            mGetUserAddressListView.hideLoading();
            mGetUserAddressListView.show(event.getAddressList());
        }
        mIsLoading = false;
    }

    /**
     * The reload runs first and is skipped by the mIsLoading guard if a load is already pending. A
     * non-empty success string selects the first fixed toast text, while an empty or null one
     * selects the second; both pass 3000 as the duration argument.
     */
    public void onEvent(DeleteAddressSuccessEvent event) {
        load();
        if (!TextUtils.isEmpty(event.getSuccess()) ) {
            CustomToast.showToast(context, "删除成功", 3000);
        }else {
            CustomToast.showToast(context, "默认地址设置成功", 3000);
        }
    }

    /**
     * Clears the flag after reporting the error, so a later load can run.
     */
    public void onEvent(GetUserAddressFailEvent event) {
        if (null != mGetUserAddressListView) {
            mGetUserAddressListView.hideLoading();
            mGetUserAddressListView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }
}
