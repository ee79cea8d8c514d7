/*
 * Drives the avatar-change screen: updateAvatar and checkRemindNum start use-case calls, and their
 * results come back later as EventBus events handled by the onEvent overloads, which pass them to
 * the attached view. The presenter receives events only between onStart, which registers it on the
 * default bus, and onStop, which unregisters it, so results posted while it is unregistered do not
 * reach it. A single mIsLoading flag is set when an upload starts and cleared by either the
 * success or the fail event, so a second upload cannot start while one is in flight. attachView
 * may be skipped, because every view call here is guarded against a null view.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.user.GetRemindNumFailEvent;
import com.elnetix.app.datasource.events.user.GetRemindNumSuccessEvent;
import com.elnetix.app.datasource.events.user.UpdateUserAvatarFailEvent;
import com.elnetix.app.datasource.events.user.UpdateUserAvatarSuccessEvent;
import com.elnetix.app.domain.user.GetRemindNumUserCase;
import com.elnetix.app.domain.user.GetRemindNumUserCaseController;
import com.elnetix.app.domain.user.UpdateUserAvatarUserCase;
import com.elnetix.app.domain.user.UpdateUserAvatarUserCaseController;
import com.elnetix.app.mvp.views.UpdateUserAvatarView;
import com.elnetix.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class UpdateUserAvatarPresenter implements Presenter<UpdateUserAvatarView> {

    /**
     * Both use cases share the app-wide API data source and are created along with the presenter;
     * their results arrive as the events handled below.
     */
    private final UpdateUserAvatarUserCase mUpdateUserAvatarUserCase =
            new UpdateUserAvatarUserCaseController(AppData.getInstance().getApiDataSource());
    private final GetRemindNumUserCase mGetRemindNumUserCase =
            new GetRemindNumUserCaseController(AppData.getInstance().getApiDataSource());

    private UpdateUserAvatarView mUpdateUserAvatarView;
    /**
     * True from the start of an upload until its success or fail event arrives; if neither event
     * is delivered, for example after onStop, updateAvatar stays blocked for this instance.
     */
    private boolean mIsLoading;

    @Override
    public void attachView(UpdateUserAvatarView updateUserAvatarView) {
        this.mUpdateUserAvatarView = updateUserAvatarView;
    }

    @Override
    public void onStart() {
        // The isRegistered check lets onStart run more than once without registering twice, which
        // EventBus rejects with an exception.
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

    /**
     * Does nothing when no user is logged in; the count reaches the view only through the
     * GetRemindNumSuccessEvent handler.
     */
    public void checkRemindNum(String userId) {
        if (UserManager.getInstance().isLogin()) {
            mGetRemindNumUserCase.execute(userId);
        }
    }

    public void updateAvatar(String userId, String avatarFileName) {
        // A call made while logged out, or while an upload is running, is dropped without any
        // feedback to the view.
        if (mIsLoading || !UserManager.getInstance().isLogin()) {
            return;
        }

        if (mUpdateUserAvatarView != null) {
            // The empty-userId check runs only when a view is attached; without a view, the upload
            // starts even with an empty id.
            if (StringUtils.isEmpty(userId)) {
                mUpdateUserAvatarView.showError(new FailInfo("userId is empty"));
                return;
            }

            mUpdateUserAvatarView.showUpdateing();
        }

        // Set only after all the early returns, so a rejected call never leaves the flag stuck.
        mIsLoading = true;
        mUpdateUserAvatarUserCase.execute(userId, avatarFileName);
    }

    public void onEvent(UpdateUserAvatarSuccessEvent event) {
        if (mUpdateUserAvatarView != null) {
            mUpdateUserAvatarView.hideUpdateing();
            mUpdateUserAvatarView.showUpdateSuccess(event.getUrl());
        }

        // Cleared even when no view is attached, so the next updateAvatar can run.
        mIsLoading = false;
    }

    public void onEvent(UpdateUserAvatarFailEvent event) {
        if (mUpdateUserAvatarView != null) {
            mUpdateUserAvatarView.hideUpdateing();
            mUpdateUserAvatarView.showError(event.getFailInfo());
        }

        mIsLoading = false;
    }

    /**
     * A null data wrapper is ignored rather than passed to the view.
     */
    public void onEvent(GetRemindNumSuccessEvent event) {
        if (mUpdateUserAvatarView != null
                && event.getmDataWrapper() != null) {

            mUpdateUserAvatarView.showRemindNum(event.getmDataWrapper());
        }
    }

    /**
     * Failures of the remind-count lookup are received but cause no view change.
     */
    public void onEvent(GetRemindNumFailEvent event) {

    }
}
