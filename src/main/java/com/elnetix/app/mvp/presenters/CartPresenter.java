/*
 * Drives a shopping-cart screen: load, delete and update each send a request through a use case
 * with the current user id. The matching success or fail event comes back over the default
 * EventBus to an onEvent handler, which hides the progress indicator and passes the result or
 * error to the attached view. The single mIsLoading flag is shared by load, delete and update, so
 * while any one of them is pending the others are ignored until a success or fail event clears it.
 * Events reach this presenter only between onStart and onStop, and each view call checks for a
 * missing view first.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.order.DelCartFailEvent;
import com.elnetix.app.datasource.events.order.DelCartSuccessEvent;
import com.elnetix.app.datasource.events.order.GetCartFailEvent;
import com.elnetix.app.datasource.events.order.GetCartSuccessEvent;
import com.elnetix.app.datasource.events.order.UpdateCartFailEvent;
import com.elnetix.app.datasource.events.order.UpdateCartSuccessEvent;
import com.elnetix.app.domain.order.DelCartUserCase;
import com.elnetix.app.domain.order.DelCartUserCaseController;
import com.elnetix.app.domain.order.GetCartUserCase;
import com.elnetix.app.domain.order.GetCartUserCaseController;
import com.elnetix.app.domain.order.UpdateCartUserCase;
import com.elnetix.app.domain.order.UpdateCartUserCaseController;
import com.elnetix.app.mvp.views.CartView;

import de.greenrobot.event.EventBus;

public class CartPresenter implements Presenter<CartView> {

    enum PresenterState {
        EMPTY, // 空的状态
        FIRST_LOAD, // 首次加载
        NOT_EMPTY, // 结束状态
        REFRESH, // 下拉刷新状态
        LOADMORE, // 上拉加载更多状态
    }

    private final GetCartUserCase mGetCartUserCase;

    private final DelCartUserCase mDelCartUserCase;

    private final UpdateCartUserCase mUpdateCartUserCase;

    private CartView mCartView;

    /**
     * Set when load, delete or update sends a request and cleared by any of the six result
     * handlers, so the reply to one kind of request also releases the other two.
     */
    private boolean mIsLoading;

    public CartPresenter() {
        mGetCartUserCase = new GetCartUserCaseController(AppData.getInstance().getApiDataSource());
        mDelCartUserCase = new DelCartUserCaseController(AppData.getInstance().getApiDataSource());
        mUpdateCartUserCase = new UpdateCartUserCaseController(AppData.getInstance().getApiDataSource());
    }

    @Override
    public void onStart() {
        // The check is needed because EventBus rejects registering the same subscriber twice, so
        // repeated onStart calls stay harmless.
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
    public void onReStart() {

    }

    @Override
    public void attachView(CartView view) {
        mCartView = view;
    }

    public void load() {
        if (!mIsLoading) {
            if (mCartView != null) {
                mCartView.showLoading();
            }
            mIsLoading = true;
            // The use case gets only the user id; its outcome arrives later as GetCartSuccessEvent
            // or GetCartFailEvent.
            mGetCartUserCase.execute(UserManager.getInstance().getCurrentUserId());
        }
    }

    public void refresh() {
        // Sends the same request as load but shows no indicator and neither checks nor sets
        // mIsLoading, so it runs even while another request is pending.
        mGetCartUserCase.execute(UserManager.getInstance().getCurrentUserId());

    }

    public void onEvent(GetCartSuccessEvent event) {
        // The flag is cleared even when no view is attached, so later requests are not blocked.
        mIsLoading = false;
        if (mCartView != null) {
            mCartView.hideLoading();
            mCartView.show(event.getGetCartWrapper());
        }
    }

    public void onEvent(GetCartFailEvent event) {
        mIsLoading = false;
        if (mCartView != null) {
            mCartView.hideLoading();
            mCartView.showError(event.getFailInfo());
        }
    }

    /**
     * gid identifies the cart entry to remove; the call does nothing while any request is pending.
     */
    public void delete(String gid) {
        if (!mIsLoading) {
            if (mCartView != null) {
                mCartView.showDeleting();
            }
            mIsLoading = true;
            mDelCartUserCase.execute(UserManager.getInstance().getCurrentUserId(), gid);
        }
    }

    public void onEvent(DelCartSuccessEvent event) {
        mIsLoading = false;
        if (mCartView != null) {
            mCartView.hideDeleting();
            mCartView.showDeleteSuccess();
        }
    }

    public void onEvent(DelCartFailEvent event) {
        mIsLoading = false;
        if (mCartView != null) {
            mCartView.hideDeleting();
            mCartView.showDeleteError(event.getFailInfo());
        }
    }

    /**
     * count is passed through unchanged, and on success the view receives the cart list carried by
     * the event.
     */
    public void update(String gid, int count) {
            if (!mIsLoading) {
                if (mCartView != null) {
                    mCartView.showUpdating();
                }
                mIsLoading = true;
                mUpdateCartUserCase.execute(UserManager.getInstance().getCurrentUserId(), gid, count);
            }

    }

    public void onEvent(UpdateCartSuccessEvent event) {
        mIsLoading = false;
        if (mCartView != null) {
            mCartView.hideUpdating();
            mCartView.showUpdateSuccess(event.getCartList());
        }
    }

    public void onEvent(UpdateCartFailEvent event) {
        mIsLoading = false;
        if (mCartView != null) {
            mCartView.hideUpdating();
            mCartView.showUpdateError(event.getFailInfo());
        }
    }


}
