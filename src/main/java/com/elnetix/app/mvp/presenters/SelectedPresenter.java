/*
 * Loads the paged featured feed for the current user and, on the first load, also reports device
 * info to the server. The inherited pager flow calls doFirstLoad, doRefresh or doLoadMore. Each
 * reads the current user id from UserManager at call time, so a login change affects the next
 * request. Feed results arrive as events and are shown or appended according to the pager state
 * before going to onLoadSuccess or onLoadFail. The device-info request has no result handler here.
 */
package com.elnetix.app.mvp.presenters;

import android.os.Handler;
import android.text.TextUtils;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.app.XYApplication;
import com.elnetix.app.datasource.events.selected.GetSelectedFailEvent;
import com.elnetix.app.datasource.events.selected.GetSelectedSuccessEvent;
import com.elnetix.app.domain.GetSelectedUserCase;
import com.elnetix.app.domain.GetSelectedUserCaseController;
import com.elnetix.app.domain.user.SendDeviceInfoUserCaseController;
import com.elnetix.app.mvp.views.SelectedView;

/**
 * 精选Presenter
 */
public class SelectedPresenter extends PagerPresenter<SelectedView> {
    // 精选界面
    private SelectedView mSelectedView;
    // 精选界面领域模型
    private final GetSelectedUserCase mGetSelectedUserCase;

    /**
     * Built on the same API data source as the feed use case, and used only from the delayed task
     * in doFirstLoad.
     */
    private final SendDeviceInfoUserCaseController mDeviceInfoUserCase;

    public SelectedPresenter() {
        super();
        this.mGetSelectedUserCase = new GetSelectedUserCaseController(
                AppData.getInstance().getApiDataSource(),
                DEFAULT_ITEM_COUNT_ONE_PAGE);
        this.mDeviceInfoUserCase = new SendDeviceInfoUserCaseController(
                AppData.getInstance().getApiDataSource());
    }

    @Override
    public void doRefresh() {
        // The user id is looked up again on each call rather than cached.
        mGetSelectedUserCase.refresh(UserManager.getInstance().getCurrentUserId());
    }

    @Override
    public void doLoadMore() {
        mGetSelectedUserCase.execute(UserManager.getInstance().getCurrentUserId());
    }

    @Override
    public void doFirstLoad() {
        // A Handler built with no Looper binds to the calling thread's looper, so doFirstLoad must
        // run on a thread that has one. The feed request below goes out at once, and the device
        // info follows at least 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟请求
                if (!TextUtils.isEmpty(XYApplication.mJPushId)) {
                    // TextUtils.isEmpty counts both null and "" as missing, and in that case an
                    // empty string is sent instead. The device-info request is therefore sent
                    // either way.
                    SelectedPresenter.this.mDeviceInfoUserCase.execute(UserManager.getInstance().getCurrentUserId(), XYApplication.mJPushId);
                } else {
                    SelectedPresenter.this.mDeviceInfoUserCase.execute(UserManager.getInstance().getCurrentUserId(), "");
                }
            }
        }, 500);

        mGetSelectedUserCase.execute(UserManager.getInstance().getCurrentUserId());
    }

    /**
     * First load and refresh call showSelected, load-more calls appendSelected, and the wrapper
     * then reaches onLoadSuccess in every state.
     */
    public void onEvent(GetSelectedSuccessEvent getSelectedSuccessEvent) {
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mSelectedView.showSelected(getSelectedSuccessEvent
                    .getSelectedWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mSelectedView.showSelected(getSelectedSuccessEvent
                    .getSelectedWrapper());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mSelectedView.appendSelected(getSelectedSuccessEvent
                    .getSelectedWrapper());
        }
        onLoadSuccess(getSelectedSuccessEvent.getSelectedWrapper());
    }

    public void onEvent(GetSelectedFailEvent getSelectedFailEvent) {
        onLoadFail(getSelectedFailEvent.getFailInfo());
    }

    @Override
    public void doAttachView(SelectedView mvpView) {
        // Must run before any feed event arrives, since the success handler calls the view without
        // a null check.
        this.mSelectedView = mvpView;
    }

    @Override
    public void onReStart() {

    }
}
