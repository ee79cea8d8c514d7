/*
 * Loads one order's details and requests payment change info, and reports each result through an
 * attached view. Both requests go out through use cases, and their answers come back as EventBus
 * events. Those events reach this presenter only between onStart and onStop. A single mIsLoading
 * flag covers both requests, so while either is pending the other call is ignored. On a detail
 * success, the order's goods are regrouped into ArrCart lists before they are shown.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.events.order.GetOrderDetailFailEvent;
import com.elnetix.app.datasource.events.order.GetOrderDetailSuccessEvent;
import com.elnetix.app.datasource.events.pay.GetChangeInfoFailEvent;
import com.elnetix.app.datasource.events.pay.GetChangeInfoSuccessEvent;
import com.elnetix.app.domain.order.GetOrderDetailUserCase;
import com.elnetix.app.domain.order.GetOrderDetailUserCaseController;
import com.elnetix.app.domain.pay.GetChangeInfoUserCase;
import com.elnetix.app.domain.pay.GetChangeInfoUserCaseController;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.model.order.Goods;
import com.elnetix.app.model.order.GoodsInOrder;
import com.elnetix.app.model.order.LogisticsMode;
import com.elnetix.app.model.order.Order;
import com.elnetix.app.model.order.OrderDetail;
import com.elnetix.app.mvp.views.OrderDetailView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPresenter implements Presenter<OrderDetailView> {

    private final GetOrderDetailUserCase mGetOrderDetailUserCase
            = new GetOrderDetailUserCaseController(
            AppData.getInstance().getApiDataSource());

    private final GetChangeInfoUserCase mGetChangeInfoUserCase;
    private OrderDetailView mOrderDetailView;
    /**
     * Shared by the order detail load and the change info request: while either is pending, both
     * load and getChangeInfo do nothing. Each success and fail handler clears it, even when no
     * view is attached.
     */
    private boolean mIsLoading;

    {
        mGetChangeInfoUserCase = new GetChangeInfoUserCaseController();
    }

    public OrderDetailPresenter() {

    }

    @Override
    public void onStart() {
        // The isRegistered check keeps a repeated onStart from registering this presenter on the
        // bus a second time.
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
    public void attachView(OrderDetailView view) {
        mOrderDetailView = view;
    }

    @Override
    public void onReStart() {

    }

    /**
     * Shows the loading state, then requests this order for the current user; the answer arrives
     * as a GetOrderDetail success or fail event. A call made while any request is pending is
     * dropped, not queued.
     */
    public void load(String orderId) {
        if (!mIsLoading) {
            if (mOrderDetailView != null) {
                mOrderDetailView.showLoading();
            }
            mIsLoading = true;
            mGetOrderDetailUserCase.execute(UserManager.getInstance().getCurrentUserId(), orderId);
        }
    }

    public void onEvent(GetOrderDetailSuccessEvent event) {
        if (mOrderDetailView != null) {
            mOrderDetailView.hideLoading();

            // The order's fee string goes to the converter, which puts the same fee on every
            // ArrCart it builds.
            OrderDetail mOrderDetail = event.getOrder();
            mOrderDetailView.showOrder(mOrderDetail,
                    OrderDetail2ArrCart(mOrderDetail.getmGoods(), mOrderDetail.getFee().getFee()));
        }
        mIsLoading = false;
    }

    public void onEvent(GetOrderDetailFailEvent event) {
        if (mOrderDetailView != null) {
            mOrderDetailView.hideLoading();
            mOrderDetailView.showError(event.getFailInfo());
        }
        mIsLoading = false;
    }

    public void getChangeInfo(String orderNo, String channelName, String amount) {
        if (!mIsLoading) {
            if (mOrderDetailView != null) {
                mOrderDetailView.showGettingChangeInfo();
            }
            mIsLoading = true;
            // Arguments go in the order amount, order number, a description made of a fixed prefix
            // followed by the order number, then channel name. For order "1001", the description
            // ends in "-1001".
            mGetChangeInfoUserCase.execute(amount, orderNo, "XY订单号-" + orderNo,
                    channelName);
        }
    }

    public void onEvent(GetChangeInfoSuccessEvent event) {
        if (mOrderDetailView != null) {
            mOrderDetailView.hideGettingChangeInfo();
            mOrderDetailView.getChangeInfoSuccess(event.getChangeString());
        }
        mIsLoading = false;
    }

    public void onEvent(GetChangeInfoFailEvent event) {
        if (mOrderDetailView != null) {
            mOrderDetailView.hideGettingChangeInfo();
            mOrderDetailView.showGetChangeInfoError(event.getFailInfo());
        }
        mIsLoading = false;
    }


    /**
     * order转arrcart
     */
    private List<ArrCart> OrderDetail2ArrCart(List<Goods> mGoodsList, String free) {

        // A null goods list yields null rather than an empty list, and that null is passed on to
        // showOrder.
        if (mGoodsList == null) return null;

        // One ArrCart per goods group, in input order. Groups with a null item list are skipped,
        // so the result can be shorter than the input.
        List<ArrCart> mapKeyList = new ArrayList<>();
        for (Goods mGoods : mGoodsList) {
            if (mGoods.getList() == null) continue;
            ArrCart arrCart = new ArrCart();
            List<LogisticsMode> logisticsModeList = new ArrayList<>();
            // Each ArrCart carries a one-element logistics list holding only this group's
            // logistics mode.
            logisticsModeList.add(mGoods.getmLogisticsMode());

            arrCart.setLogisticsModeList(logisticsModeList);
            arrCart.setCart(new ArrayList<Cart>());
            arrCart.setLogisticsName(mGoods.getmLogisticsName());
            // The fee string is parsed as a double and truncated toward zero, so "12.9" becomes
            // 12. A null or non-numeric string throws here.
            arrCart.setFee(Double.valueOf(free).intValue());

            // The ArrCart is added before its items are filled in. The items then go into the list
            // it holds, so the added entry sees them.
            mapKeyList.add(arrCart);

            for (GoodsInOrder goodsInOrder : mGoods.getList()) {
                Cart cart = new Cart();
                // The attribute string is split on semicolons. Color and size are set only when
                // there are exactly two parts, each part with its first three characters dropped:
                // "abcRed;xyzXL" gives color "Red" and size "XL". A part shorter than three
                // characters makes substring throw. Any other part count leaves both unset.
                String[] colorSize = goodsInOrder.getGoodsAttr().split(";");
                if (colorSize != null && colorSize.length == 2) {
                    cart.setAttrColor(colorSize[0].substring(3));
                    cart.setAttrSize(colorSize[1].substring(3));
                }
                cart.setGoodsName(goodsInOrder.getGoodsName());
                cart.setGoodsPrice(goodsInOrder.getGoodsPrice());
                cart.setGoodsImg(goodsInOrder.getGoodsImg());
                cart.setGid(goodsInOrder.getGoodsId());
                cart.setGoodsNum(goodsInOrder.getGoodsNumber());
                cart.setTariff(goodsInOrder.getTariff());

                arrCart.getCart().add(cart);
            }
        }

        return mapKeyList;
    }
    /**
     * OrderDetail转换成Order
     */
    private Order OrderDetail2Order(OrderDetail mOrderDetail) {

        Order order = new Order();

        order.setAddTime(mOrderDetail.getAddTime());
        order.setOrderId(mOrderDetail.getOrderId());
        order.setAgencyId(mOrderDetail.getAgencyId());
        order.setBonus(mOrderDetail.getBonus());
        order.setBonusId(mOrderDetail.getBonusId());
        order.setCardFee(mOrderDetail.getCardFee());
        order.setCardId(mOrderDetail.getCardId());
        order.setCardMessage(mOrderDetail.getCardMessage());
        order.setCardName(mOrderDetail.getCardName());
        order.setConfirmTime(mOrderDetail.getConfirmTime());
        order.setCouponStatus(mOrderDetail.getCouponStatus());
        order.setDiscount(mOrderDetail.getDiscount());
        order.setDutyFee(mOrderDetail.getDutyFee());
        order.setDutyFeeDesc(mOrderDetail.getDutyFeeDesc());
        order.setExtensionCode(mOrderDetail.getExtensionCode());
        order.setExtensionId(mOrderDetail.getExtensionId());
        order.setFee(mOrderDetail.getFee());
        order.setFirstOrderDesc(mOrderDetail.getFirstOrderDesc());
        order.setFirstOrderPrice(mOrderDetail.getFirstOrderPrice());
        order.setFirstOrderUrl(mOrderDetail.getFirstOrderUrl());
        order.setFromAd(mOrderDetail.getFromAd());
        order.setGoodsInOrders(((Goods) mOrderDetail.getmGoods().get(0)).getList());
        order.setGoodsInOrdersAmount(mOrderDetail.getGoodsInOrdersAmount());
        order.setHowOos(mOrderDetail.getHowOos());
        order.setHowSurplus(mOrderDetail.getHowSurplus());
        order.setIdcardBack(mOrderDetail.getIdcardBack());
        order.setIdcardFront(mOrderDetail.getIdcardFront());
        order.setIdcardNum(mOrderDetail.getIdcardNum());
        order.setInsureFee(mOrderDetail.getInsureFee());
        order.setIntegral(mOrderDetail.getIntegral());
        order.setIntegralMoney(mOrderDetail.getIntegralMoney());
        order.setInternationalFee(mOrderDetail.getInternationalFee());
        order.setInvContent(mOrderDetail.getInvContent());
        order.setInvoiceNo(mOrderDetail.getInvoiceNo());
        order.setIsRealName(mOrderDetail.getIsRealName());
        order.setIsSeparate(mOrderDetail.getIsSeparate());
        order.setPayFee(mOrderDetail.getPayFee());
        order.setPackFee(mOrderDetail.getPackFee());
        order.setPackId(mOrderDetail.getPackId());
        order.setPackName(mOrderDetail.getPackName());
        order.setPayName(mOrderDetail.getPayName());
        order.setParentOrderid(mOrderDetail.getParentOrderid());
        order.setParentId(mOrderDetail.getParentId());
        order.setPayId(mOrderDetail.getPayId());
        order.setPayStatus(mOrderDetail.getPayStatus());
        order.setPostscript(mOrderDetail.getPostscript());
        order.setPayTime(mOrderDetail.getPayTime());
        order.setPayNote(mOrderDetail.getPayNote());
        order.setShippingFee(mOrderDetail.getShippingFee());
        order.setShippingId(mOrderDetail.getShippingId());
        order.setShippingName(mOrderDetail.getShippingName());
        order.setShippingStatus(mOrderDetail.getShippingStatus());
        order.setShippingTime(mOrderDetail.getShippingTime());
        order.setStatus(mOrderDetail.getStatus());
        order.setSurplus(mOrderDetail.getSurplus());
        order.setUpdateTime(mOrderDetail.getUpdateTime());
        order.setUserId(mOrderDetail.getUserId());
        order.setUserAddress(mOrderDetail.getUserAddress());
        order.setUserCouponId(mOrderDetail.getUserCouponId());
        return order;
    }
}
