/*
 * Checks a new shipping address entered in a view, sends it through the add-address use case, and
 * reports the outcome back to the view. Results come back later on the default EventBus as
 * UpdateAddressSuccessEvent or UpdateAddressFailEvent. onStart must therefore run before
 * addUserAddress for this presenter to receive them, and onStop removes the subscription.
 * mIsLoading is shared by the request method and both event handlers: it blocks a second request
 * until one of the events clears it.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.user.UpdateAddressFailEvent;
import com.elnetix.app.datasource.events.user.UpdateAddressSuccessEvent;
import com.elnetix.app.domain.user.AddUserAddressUserCase;
import com.elnetix.app.domain.user.AddUserAddressUserCaseController;
import com.elnetix.app.mvp.views.AddUserAddressView;
import com.elnetix.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class AddUserAddressPresenter implements Presenter<AddUserAddressView> {

    private final AddUserAddressUserCase mAddUserAddressUserCase
            = new AddUserAddressUserCaseController(AppData.getInstance().getApiDataSource());

    private AddUserAddressView mAddUserAddressView;
    /**
     * True from the moment a request is sent until a success or fail event arrives; while true,
     * addUserAddress ignores calls.
     */
    private boolean mIsLoading;


    @Override
    public void onStart() {
        // The isRegistered check keeps repeated onStart calls from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void attachView(AddUserAddressView addUserAddressView) {
        mAddUserAddressView = addUserAddressView;
    }


    @Override
    public void onReStart() {
        // do nothing
    }


    public void addUserAddress(String userId, String receiverName,
                                    String receiverMobile, String simpleAddress,
                                    String detailAddress, String idcardNum, String idcardFrontImageFileName,
                                    String idcardBackImageFileName) {

        // Calls made while a request is pending, or when no user is logged in, are dropped
        // silently with no error shown.
        if (!mIsLoading && UserManager.getInstance().isLogin() ) {
            // Field checks and the adding indicator happen only when a view is attached; with no
            // view the request goes straight to the use case.
            if (mAddUserAddressView != null) {
                // Checks run in order and stop at the first empty field, so one call shows only
                // one error; for example, empty receiverName and receiverMobile report only
                // receiverName. The id card number and both image file names are not checked.
                if (StringUtils.isEmpty(userId)) {
                    mAddUserAddressView.showError(new FailInfo("userId is empty"));
                    return;
                }

                if (StringUtils.isEmpty(receiverName)) {
                    mAddUserAddressView.showError(new FailInfo("receiverName is empty"));
                    return;
                }
                if (StringUtils.isEmpty(receiverMobile)) {
                    mAddUserAddressView.showError(new FailInfo("receiverMobile is empty"));
                    return;
                }
                if (StringUtils.isEmpty(simpleAddress)) {
                    mAddUserAddressView.showError(new FailInfo("simpleAddress is empty"));
                    return;
                }
                if (StringUtils.isEmpty(detailAddress)) {
                    mAddUserAddressView.showError(new FailInfo("detailAddress is empty"));
                    return;
                }

                // 正在添加中.
                mAddUserAddressView.showAdding();
            }
            // Set before execute so that a repeated call during the request is turned away by the
            // guard above.
            mIsLoading = true;
            mAddUserAddressUserCase.execute(userId,receiverName,receiverMobile,
                    simpleAddress,detailAddress,idcardNum,idcardFrontImageFileName,idcardBackImageFileName);
        }
    }


    /*****************************************************************
     * Events
     */
    public void onEvent(UpdateAddressSuccessEvent event) {
        // EventBus finds these handlers by the onEvent name and parameter type, so renaming one
        // stops its delivery.
        if (mAddUserAddressView != null) {
            mAddUserAddressView.hideAdding();
            mAddUserAddressView.showAddSuccess(event.getAddress());
        }
        // Cleared even with no view attached, so a later addUserAddress is accepted again.
        mIsLoading = false;
    }


    public void onEvent(UpdateAddressFailEvent event) {
        if (mAddUserAddressView != null) {
            mAddUserAddressView.hideAdding();
            // The server-side fail info is shown through the same showError used for the local
            // field messages.
            mAddUserAddressView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }

    /********************************* Event End *************************************************/
}
