/*
 * Saves the current user's edited profile fields to the server and keeps the local copy in step.
 * saveUserInfo reads the current user id from UserManager and sends it with the four fields
 * through the use case. The result arrives as an EventBus event, received only between onStart and
 * onStop. On success the view is told and the returned user replaces the stored one. On failure
 * only the view is told.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.user.SaveUserInfoFailEvent;
import com.elnetix.app.datasource.events.user.SaveUserInfoSuccessEvent;
import com.elnetix.app.domain.user.SaveInfoUserCase;
import com.elnetix.app.domain.user.SaveInfoUserCaseController;
import com.elnetix.app.model.user.User;
import com.elnetix.app.mvp.views.SaveUserInfoView;

import de.greenrobot.event.EventBus;

/**
 * 保存用户信息Presenter
 */
public class SaveUserInfoPresenter implements Presenter<SaveUserInfoView> {
    private SaveUserInfoView mSaveUserInfoView;
    // 个人信息操作case
    private final SaveInfoUserCase saveInfoUserCase;

    public SaveUserInfoPresenter() {
        super();
        this.saveInfoUserCase = new SaveInfoUserCaseController(AppData.getInstance().getApiDataSource());
    }

    @Override
    public void onStart() {
        // The isRegistered check makes onStart safe to call more than once.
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
    public void attachView(SaveUserInfoView mvpView) {
        mSaveUserInfoView = mvpView;
    }

    /**
     * The view is notified first, then the server's returned user is saved. Later reads from
     * UserManager therefore see the updated profile even if no view is attached.
     */
    public void onEvent(SaveUserInfoSuccessEvent saveUserSucceccEvent) {
        if (mSaveUserInfoView != null) {
            mSaveUserInfoView.onSaveUserInfoSuccess(saveUserSucceccEvent.getUser());
        }
        // 保存更新的用户信息
        UserManager.getInstance().save(saveUserSucceccEvent.getUser());
    }

    /**
     * Nothing is saved on failure, so the stored user keeps its previous values.
     */
    public void onEvent(SaveUserInfoFailEvent saveUserInfoFailEvent) {
        if (mSaveUserInfoView != null) {
            mSaveUserInfoView.onSaveUserInfoFail(saveUserInfoFailEvent
                    .getFailInfo());
        }
    }


    @Override
    public void onReStart() {

    }

    /**
     * 保存个人信息
     *
     * @param email
     * @param nickName
     * @param birthday
     * @param phone
     */
    public void saveUserInfo(String email, String nickName, String birthday, String phone) {
        // A user must already be held by UserManager, since its id is read directly without a null
        // check.
        User user = UserManager.getInstance().getUser();
        String userId = user.getUserId();
        saveInfoUserCase.execute(userId, email, nickName, birthday, phone);
    }


}
