/*
 * Drives the order-confirmation screen: it checks the order for the goods ids given at
 * construction, submits the order, and fetches payment-change info, each through its own use case.
 * Every request is fired with execute, and its outcome arrives later as a success or fail event on
 * the default EventBus, which onStart subscribes to and onStop leaves, so results are delivered
 * only between those two calls. A single mIsLoading flag is shared by all three flows: commitOrder
 * and getChangeInfo return early while it is set, and every result handler clears it. The attached
 * view is optional, and every view call is wrapped in a null check.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.order.CheckOrderFailEvent;
import com.elnetix.app.datasource.events.order.CheckOrderSuccessEvent;
import com.elnetix.app.datasource.events.order.CommitOrderFailEvent;
import com.elnetix.app.datasource.events.order.CommitOrderSuccessEvent;
import com.elnetix.app.datasource.events.pay.GetChangeInfoFailEvent;
import com.elnetix.app.datasource.events.pay.GetChangeInfoSuccessEvent;
import com.elnetix.app.domain.order.CheckOrderUserCase;
import com.elnetix.app.domain.order.CheckOrderUserCaseController;
import com.elnetix.app.domain.order.CommitOrderUserCase;
import com.elnetix.app.domain.order.CommitOrderUserCaseController;
import com.elnetix.app.domain.pay.GetChangeInfoUserCase;
import com.elnetix.app.domain.pay.GetChangeInfoUserCaseController;
import com.elnetix.app.model.pay.PayChannel;
import com.elnetix.app.mvp.views.ConfirmOrderView;

import de.greenrobot.event.EventBus;

public class ConfirmOrderPresenter implements Presenter<ConfirmOrderView> {

    private ConfirmOrderView mConfirmOrderView;
    private final CheckOrderUserCase mCheckOrderUserCase;
    private final CommitOrderUserCase mCommitOrderUserCase;
    private final GetChangeInfoUserCase mGetChangeInfoUserCase;
    /**
     * Goods ids fixed for the life of this presenter and sent with both the check and the commit
     * requests.
     */
    private final String mGids;
    /**
     * Set when a request starts and cleared by each success or fail handler; commitOrder and
     * getChangeInfo refuse to start while it is true, whereas onStart and checkNewOrderForFreight
     * do not consult it.
     */
    private boolean mIsLoading;

    public ConfirmOrderPresenter(String gids) {
        mCheckOrderUserCase = new CheckOrderUserCaseController(AppData.getInstance().getApiDataSource());
        mCommitOrderUserCase = new CommitOrderUserCaseController(AppData.getInstance().getApiDataSource());
        mGetChangeInfoUserCase = new GetChangeInfoUserCaseController();

        mGids = gids;
    }

    @Override
    public void onStart() {
        // The check is needed because EventBus rejects a second registration of the same
        // subscriber, and onStart can run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (null != mConfirmOrderView) {
            mConfirmOrderView.showLoading();
        }
        mIsLoading = true;
        // The first check passes empty strings for the id and formula; checkNewOrderForFreight
        // repeats the same call with real values, and both outcomes land in the CheckOrder
        // handlers below.
        mCheckOrderUserCase.execute(UserManager.getInstance().getCurrentUserId(), mGids, "","");
    }

    /**
     * Re-runs the order check with a chosen id and formula string, so the view is redrawn through
     * the same CheckOrderSuccessEvent path; no loading indicator is shown here, yet the success
     * handler still calls hideLoading and clears mIsLoading.
     */
    public void checkNewOrderForFreight(String id, String formulaString){
        mCheckOrderUserCase.execute(UserManager.getInstance().getCurrentUserId(), mGids, id,formulaString);
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void onStop() {
        // Once unregistered, results that arrive are not delivered, so the view stays unchanged
        // and mIsLoading keeps its value until a later handled result.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void attachView(ConfirmOrderView viewer) {
        mConfirmOrderView = viewer;
    }

    /**
     * Handles the result of the check started in onStart or checkNewOrderForFreight and passes the
     * wrapper to the view unchanged.
     */
    public void onEvent(CheckOrderSuccessEvent event) {
        if (null != mConfirmOrderView) {
            mConfirmOrderView.hideLoading();
            mConfirmOrderView.show(event.getCheckOrderWrapper());
        }

        mIsLoading = false;
    }

    public void onEvent(CheckOrderFailEvent event) {
        if (null != mConfirmOrderView) {
            mConfirmOrderView.hideLoading();
            mConfirmOrderView.showError(event.getFailInfo());
        }

        mIsLoading = false;
    }

    /**
     * Submits the order for the current user; payChannel must be non-null because its PayId is
     * read directly. The call is ignored while any request of this presenter is pending.
     */
    public void commitOrder(PayChannel payChannel, String userMessage, String couponId, String addressId, String formulaStr,String couponFeightId) {
        if (mIsLoading) return;

        if (null != mConfirmOrderView) {
            mConfirmOrderView.showCommittingOrder();
        }
        mIsLoading = true;
        mCommitOrderUserCase.execute(UserManager.getInstance().getCurrentUserId(), mGids, payChannel.PayId, userMessage, couponId, addressId, formulaStr ,couponFeightId);
    }

    /**
     * Clears mIsLoading before calling the view, so a getChangeInfo started from inside
     * showCommitOrderSuccess is not ignored.
     */
    public void onEvent(CommitOrderSuccessEvent event) {
        mIsLoading = false;
        if (null != mConfirmOrderView) {
            mConfirmOrderView.hideCommittingOrder();
            mConfirmOrderView.showCommitOrderSuccess(event.getCommitOrderWrapper());
        }
    }

    public void onEvent(CommitOrderFailEvent event) {
        if (null != mConfirmOrderView) {
            mConfirmOrderView.hideCommittingOrder();
            mConfirmOrderView.showCommitError(event.getFailInfo());
        }

        mIsLoading = false;
    }

    /**
     * Requests change info for an existing trade. The arguments go in this order: totalFee,
     * outTradeNo, a description formed by putting a fixed label in front of outTradeNo (for "123",
     * the label followed by "123"), then the channel.
     */
    public void getChangeInfo(String outTradeNo, String payChannel, String totalFee) {
        if (mIsLoading) return;

        if (null != mConfirmOrderView) {
            mConfirmOrderView.showGettingChangeInfo();
        }
        mIsLoading = true;

        mGetChangeInfoUserCase.execute(totalFee, outTradeNo,
                "XY订单号-" + outTradeNo, payChannel);
    }

    /**
     * The flag is cleared only after the view call, so a new request started from inside
     * getChangeInfoSuccess would be dropped by the guard.
     */
    public void onEvent(GetChangeInfoSuccessEvent event) {
        if (null != mConfirmOrderView) {
            mConfirmOrderView.hideGettingChangeInfo();
            mConfirmOrderView.getChangeInfoSuccess(event.getChangeString());
        }

        mIsLoading = false;
    }

    public void onEvent(GetChangeInfoFailEvent event) {
        if (null != mConfirmOrderView) {
            mConfirmOrderView.hideGettingChangeInfo();
            mConfirmOrderView.showGetChangeInfoError(event.getFailInfo());
        }

        mIsLoading = false;
    }
}
