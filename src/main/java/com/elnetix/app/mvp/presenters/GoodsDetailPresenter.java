/*
 * Drives a goods detail screen by starting three requests at once (the goods detail, the
 * same-goods list and the match-goods list) and collecting their replies as EventBus events, which
 * arrive while the presenter is registered between onStart and onStop. Each reply clears its own
 * loading flag and records whether it succeeded. checkResult shows anything only after all three
 * flags are clear, and it replaces failed lists with empty ones. Add-to-cart and buy-now share one
 * request guarded by mIsAddingCart, with mAddCartType recording which action the reply belongs to.
 * Collection requests go straight to their use cases, and their success events go straight to the
 * view.
 */
package com.elnetix.app.mvp.presenters;

import com.elnetix.app.app.AppData;
import com.elnetix.app.app.UserManager;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.collect.CreatCollectSuccessEvent;
import com.elnetix.app.datasource.events.collect.GetCollectListSuccessEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetGoodsDetailFailEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetGoodsDetailSuccessEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetMatchGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetMatchGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetSameGoodsListFailEvent;
import com.elnetix.app.datasource.events.goodsdetail.GetSameGoodsListSuccessEvent;
import com.elnetix.app.datasource.events.order.AddCartFailEvent;
import com.elnetix.app.datasource.events.order.AddCartSuccessEvent;
import com.elnetix.app.domain.collect.CreateCollectCase;
import com.elnetix.app.domain.collect.CreateCollectCaseController;
import com.elnetix.app.domain.collect.GetCollectCase;
import com.elnetix.app.domain.collect.GetCollectCaseController;
import com.elnetix.app.domain.goodsdetail.GetGoodsDetailUserCase;
import com.elnetix.app.domain.goodsdetail.GetGoodsDetailUserCaseController;
import com.elnetix.app.domain.goodsdetail.GetMatchGoodsListUserCase;
import com.elnetix.app.domain.goodsdetail.GetMatchGoodsListUserCaseController;
import com.elnetix.app.domain.goodsdetail.GetSameGoodsListUserCase;
import com.elnetix.app.domain.goodsdetail.GetSameGoodsListUserCaseController;
import com.elnetix.app.domain.order.AddCartUserCase;
import com.elnetix.app.domain.order.AddCartUserCaseController;
import com.elnetix.app.model.collect.CollectGoods;
import com.elnetix.app.model.goods.GoodsBrief;
import com.elnetix.app.model.goods.GoodsDetail;
import com.elnetix.app.model.goodslist.FixedSizeGoodsListWrapper;
import com.elnetix.app.mvp.views.GoodsDetailView;
import com.elnetix.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailPresenter implements Presenter<GoodsDetailView> {

    /**
     * Set by attachView; the loading and cart paths check it for null before calling it.
     */
    private GoodsDetailView mGoodsDetailView;
    /**
     * Each use case is built once per presenter from the shared API data source, and reports its
     * result as an event rather than a return value.
     */
    private final GetSameGoodsListUserCase mGetSameGoodsListUserCase
            = new GetSameGoodsListUserCaseController(AppData.getInstance().getApiDataSource());

    private final GetMatchGoodsListUserCase mGetMatchGoodsListUserCase
            = new GetMatchGoodsListUserCaseController(AppData.getInstance().getApiDataSource());

    private final GetGoodsDetailUserCase mGetGoodsDetailUserCase =
            new GetGoodsDetailUserCaseController(AppData.getInstance().getApiDataSource());

    private final AddCartUserCase mAddCartUserCase
            = new AddCartUserCaseController(AppData.getInstance().getApiDataSource());

    private final CreateCollectCase mCreateCollectCase
            = new CreateCollectCaseController(AppData.getInstance().getApiDataSource());

    private final GetCollectCase mGetCollectCase
            = new GetCollectCaseController(AppData.getInstance().getApiDataSource());

    /**
     * There is one flag per parallel request; isLoading is true while any of them is set, which
     * both blocks a new getGoodsDetail call and holds back checkResult.
     */
    private boolean mLoadingGoodsDetail = false;

    private boolean mLoadingSameGoods = false;

    private boolean mLoadingMatchGoods = false;

    private GoodsDetail mGoodsDetail;

    private List<GoodsBrief> mSameGoodsList;

    private List<GoodsBrief> mMatchGoodsList;

    /**
     * All three success flags are reset to true at the start of each load, and only the matching
     * fail event clears one, so a failed list ends up as an empty list rather than an error.
     */
    private boolean mGetGoodsDetailSuccess;

    private boolean mGetSameGoodsSuccess;

    private boolean mGetMatchGoodsSuccess;

    private boolean mIsAddingCart = false;

    /**
     * The type is "1" for add to cart and "2" for buy immediately; the reply handlers notify the
     * view only when it is non-empty, which means one of the two public entry points has set it.
     */
    private String mAddCartType;

    @Override
    public void onStart() {
        // The isRegistered check means repeated onStart calls register this presenter only once.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReStart() {

    }

    @Override
    public void attachView(GoodsDetailView goodsDetailView) {
        mGoodsDetailView = goodsDetailView;
    }

    public void getGoodsDetail(String goodsId,String fr) {
        // Any call made while one of the three requests is still pending does nothing, so the
        // state of the pending load is not reset part way through.
        if (!isLoading()) {
            if(mGoodsDetailView != null)
                mGoodsDetailView.showLoadingGoodsDetail();
            mLoadingGoodsDetail = true;
            mLoadingSameGoods = true;
            mLoadingMatchGoods = true;

            mGetGoodsDetailSuccess = true;
            mGetSameGoodsSuccess = true;
            mGetMatchGoodsSuccess = true;

            // Results from any earlier load are cleared so checkResult cannot show data that
            // belongs to other goods.
            mGoodsDetail = null;
            mSameGoodsList = null;
            mMatchGoodsList = null;

            mGetGoodsDetailUserCase.execute(goodsId, UserManager.getInstance().getCurrentUserId(),fr);

            mGetSameGoodsListUserCase.execute(goodsId);

            mGetMatchGoodsListUserCase.execute(goodsId);
        }
    }

    public boolean isLoading() {
        return mLoadingGoodsDetail || mLoadingSameGoods || mLoadingMatchGoods;
    }

    public void addCart(String goodsId, String count, String color, String size,String from) {
        // The check here keeps mAddCartType from being overwritten while a request is pending; the
        // private addCart repeats the guard.
        if (!mIsAddingCart) {
            mAddCartType = "1";
            addCart(goodsId, count, color, size, mAddCartType,from);
        }
    }

    public void buyImmediately(String goodsId, String count, String color, String size,String from) {
        if (!mIsAddingCart) {
            mAddCartType = "2";
            addCart(goodsId, count, color, size, mAddCartType,from);
        }
    }

    private void addCart(String goodsId, String count, String color, String size, String type,String from) {
        if (!mIsAddingCart) {
            if(mGoodsDetailView != null)
                mGoodsDetailView.showAddingCart();
            mIsAddingCart = true;
            mAddCartUserCase.execute(UserManager.getInstance().getCurrentUserId(),
                    goodsId, count, color, size, type,from);
        }
    }

    public void onEvent(AddCartSuccessEvent event) {
        mIsAddingCart = false;
        // The stored type is passed back with the result so the view can tell the two actions
        // apart.
        if(mGoodsDetailView != null && !StringUtils.isEmpty(mAddCartType)) {
            mGoodsDetailView.hideAddingCart();
            mGoodsDetailView.showAddCartSuccess(mAddCartType, event.getAddCartWrapper());
        }
    }

    public void onEvent(AddCartFailEvent event) {
        mIsAddingCart = false;
        if(mGoodsDetailView != null && !StringUtils.isEmpty(mAddCartType)) {
            mGoodsDetailView.hideAddingCart();
            mGoodsDetailView.showAddCartError(mAddCartType, event.getFailInfo());
        }
    }

    /**
     * mGetGoodsDetailSuccess stays true from getGoodsDetail; the detail is shown only after both
     * lists have also answered.
     */
    public void onEvent(GetGoodsDetailSuccessEvent event) {
        mLoadingGoodsDetail = false;
        mGoodsDetail = event.getGoodsDetail();

        checkResult(null);
    }

    /**
     * A detail failure reports the error at once without waiting for the lists. When the lists
     * finish later, checkResult finds the success flag false and a null event, so neither branch
     * runs and the error is not repeated. New loads stay blocked until both lists have answered.
     */
    public void onEvent(GetGoodsDetailFailEvent event) {
        mLoadingGoodsDetail = false;
        mGetGoodsDetailSuccess = false;

        callGetGoodsDetailFail(event.getFailInfo());
    }

    public void onEvent(GetSameGoodsListSuccessEvent event) {
        mLoadingSameGoods = false;
        FixedSizeGoodsListWrapper wrapper =  event.getFixedSizeGoodsListWrapper();
        // A null wrapper is stored as an empty list.
        mSameGoodsList = wrapper != null ? wrapper.getGoodsList() : new ArrayList<GoodsBrief>();

        checkResult(null);
    }

    public void onEvent(GetSameGoodsListFailEvent event) {
        mLoadingSameGoods = false;
        mGetSameGoodsSuccess = false;

        checkResult(null);
    }

    public void onEvent(GetCollectListSuccessEvent event){
        showCustomCollection(event.getmCollectGoodsList());
    }

    public void onEvent(GetMatchGoodsListSuccessEvent event) {
        mLoadingMatchGoods = false;
        FixedSizeGoodsListWrapper wrapper =  event.getFixedSizeGoodsListWrapper();
        mMatchGoodsList = wrapper != null ? wrapper.getGoodsList() : new ArrayList<GoodsBrief>();

        checkResult(null);
    }

    public void onEvent(GetMatchGoodsListFailEvent event) {
        mLoadingMatchGoods = false;
        mGetMatchGoodsSuccess = false;

        checkResult(null);
    }

    public void onEvent(CreatCollectSuccessEvent event) {
        mGoodsDetailView.createCollectSuccess(event.getmCreatCollect());
    }

    /**
     * Nothing happens until all three flags are clear. If the detail succeeded but carried a null
     * GoodsDetail, the second branch runs; for example, a success event with null detail followed
     * by both lists finishing leads to showError(null).
     */
    private void checkResult(GetGoodsDetailFailEvent event) {
        if (!isLoading()) {
            if (mGetGoodsDetailSuccess && mGoodsDetail != null) {
                mGoodsDetailView.hideLoadingGoodsDetail();

                // A list whose request failed is replaced with a new empty list, while a
                // successful list is passed as stored.
                mGoodsDetailView.showGoodsDetail(mGoodsDetail,
                        mGetSameGoodsSuccess ? mSameGoodsList : new ArrayList<GoodsBrief>(),
                        mGetMatchGoodsSuccess ? mMatchGoodsList : new ArrayList<GoodsBrief>()
                );

            } else if (mGetGoodsDetailSuccess || event != null) {
                callGetGoodsDetailFail(event != null ? event.getFailInfo() : null);
            }

        }
    }

    /**
     * With no view attached this throws a NullPointerException carrying a message, instead of
     * dropping the error.
     */
    private void callGetGoodsDetailFail(FailInfo failInfo) {
        if(mGoodsDetailView == null)
            throw new NullPointerException("mGoodsDetailView==null");
        mGoodsDetailView.hideLoadingGoodsDetail();
        mGoodsDetailView.showError(failInfo);
    }

    /**
     * Forwards the user id and group name; the result comes back as CreatCollectSuccessEvent and
     * goes straight to the view.
     */
    public void createF(String userId,String groupName){
        mCreateCollectCase.execute(userId, groupName);
    }

    public void showCustomCollection(List<CollectGoods> mCollectGoodsList) {
        mGoodsDetailView.showCollect(mCollectGoodsList);
    }

    /**
     * The result comes back as GetCollectListSuccessEvent, which is forwarded through
     * showCustomCollection.
     */
    public void getCollect(String userId,int showcontent,int recType){
        mGetCollectCase.execute(userId,showcontent,recType);
    }
}
