/*
 * Pages through the current user's orders of one type, as one tab among several, on top of
 * PagerPresenter's loading states. List requests go through one use case sized to the default page
 * length, and answers are filtered by type before the base class closes the load. A second use
 * case cancels an order. Its answer is matched through mIsUpdatingOrder, and a successful cancel
 * starts a refresh of this list.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.order.GetOrderListFailEvent;
import com.elnetix.app.datasource.events.order.GetOrderListSuccessEvent;
import com.elnetix.app.datasource.events.order.UpdateOrderFailEvent;
import com.elnetix.app.datasource.events.order.UpdateOrderSuccessEvent;
import com.elnetix.app.domain.order.GetOrderListUserCase;
import com.elnetix.app.domain.order.GetOrderListUserCaseController;
import com.elnetix.app.domain.order.UpdateOrderUserCase;
import com.elnetix.app.domain.order.UpdateOrderUserCaseController;
import com.elnetix.app.mvp.views.OrderListView;

public class OrderListPresenter extends PagerPresenter<OrderListView> {

    private final GetOrderListUserCase mGetOrderListUserCase
            = new GetOrderListUserCaseController(
            AppData.getInstance().getApiDataSource(), DEFAULT_ITEM_COUNT_ONE_PAGE);
    private final UpdateOrderUserCase mUpdateOrderUserCase
            = new UpdateOrderUserCaseController(
            AppData.getInstance().getApiDataSource());
    /**
     * Sent with every list request and compared with each answer's type, so tabs sharing the bus
     * keep their lists apart.
     */
    private final String mType;
    private OrderListView mOrderListView;
    /**
     * Set while a cancel is pending. It blocks a second cancel and makes update events count only
     * for the presenter that sent the request.
     */
    private boolean mIsUpdatingOrder;

    public OrderListPresenter(String type) {
        mType = type;

    }

    @Override
    protected void doAttachView(OrderListView view) {
        mOrderListView = view;
    }

    @Override
    protected void doRefresh() {
        mGetOrderListUserCase.refresh(UserManager.getInstance().getCurrentUserId(), mType);
    }

    @Override
    protected void doLoadMore() {
        // Load-more and first load make the same call; the presenter itself passes no page number.
        mGetOrderListUserCase.execute(UserManager.getInstance().getCurrentUserId(), mType);
    }

    @Override
    protected void doFirstLoad() {
        mGetOrderListUserCase.execute(UserManager.getInstance().getCurrentUserId(), mType);
    }

    /**
     * Delivered on the main thread, so the view can be updated here. First load and refresh
     * replace the list, while load-more appends. Every tab hears every answer, so a list asked for
     * another type is left to its own tab.
     */
    public void onEventMainThread(GetOrderListSuccessEvent event) {
        if (!mType.equals(event.getType())) {
            return;
        }
        if (mPagerPresenterState == PagerPresenterState.FIRST_LOAD) {
            mOrderListView.showOrderList(event.getGetOrderListWrapper().getData());
        } else if (mPagerPresenterState == PagerPresenterState.REFRESH) {
            mOrderListView.showOrderList(event.getGetOrderListWrapper().getData());
        } else if (mPagerPresenterState == PagerPresenterState.LOADMORE) {
            mOrderListView.appendOrderList(event.getGetOrderListWrapper().getData());
        }
        onLoadSuccess(event.getGetOrderListWrapper());
    }

    public void onEventMainThread(GetOrderListFailEvent event) {
        onLoadFail(event.getFailInfo());
    }

    public void cancelOrder(String orderId) {
        if (!mIsUpdatingOrder) {
            mIsUpdatingOrder = true;
            if (mOrderListView != null) {
                mOrderListView.showCancelingOrder();
            }
            // The current user id, the order id and the fixed value 2 are passed to the update use
            // case.
            mUpdateOrderUserCase.execute(UserManager.getInstance().getCurrentUserId(), orderId, 2);
        }
    }

    /**
     * Plain onEvent runs on the posting thread, unlike the list handlers. The flag is cleared
     * before refresh() so the reload starts with no update pending. Only the presenter that asked
     * for the cancel reloads.
     */
    public void onEvent(UpdateOrderSuccessEvent event) {
        if (!mIsUpdatingOrder) {
            return;
        }
        if (mOrderListView != null) {
            mOrderListView.hideCancelingOrder();
            mOrderListView.showCancelOrderSuccess();
        }
        mIsUpdatingOrder = false;
        refresh();
    }

    public void onEvent(UpdateOrderFailEvent event) {
        if (!mIsUpdatingOrder) {
            return;
        }
        if (mOrderListView != null) {
            mOrderListView.hideCancelingOrder();
            mOrderListView.showCancelOrderError(event.getFailInfo());
        }
        mIsUpdatingOrder = false;
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Update answers that arrive after unregistering never reach this presenter. The pending
        // cancel is therefore dropped here and its progress hidden, which lets a new cancel start
        // later.
        if (mIsUpdatingOrder) {
            mIsUpdatingOrder = false;
            if (mOrderListView != null) {
                mOrderListView.hideCancelingOrder();
            }
        }
    }
}
