/*
 * Shows an order for confirmation, review or payment, and drives its submission to a payment
 * screen. onCreate picks one of three modes from the "isfrom" extra. A new order is confirmed
 * through ConfirmOrderPresenter. An existing order is loaded through OrderDetailPresenter, either
 * to pay it or to view it read-only. Presenter callbacks fill the views and chain the flow: commit
 * the order, fetch a charge string, launch PaymentActivity, then route on its result. Shipping
 * choices arrive as EventBus events and coupon picks return through onActivityResult. Both
 * recompute the total from the shared fields allGoodsPrice, allFree, couponPrice and
 * couponFeightPrice.
 */
package com.elnetix.app.views.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pingplusplus.android.PaymentActivity;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.events.order.FreshFreeEvent;
import com.elnetix.app.model.order.ArrCart;
import com.elnetix.app.model.order.Cart;
import com.elnetix.app.model.order.CheckOrderWrapper;
import com.elnetix.app.model.order.CommitOrderWrapper;
import com.elnetix.app.model.order.Coupon;
import com.elnetix.app.model.order.CouponFreightWrapper;
import com.elnetix.app.model.order.CouponWrapper;
import com.elnetix.app.model.order.FightAloneBean;
import com.elnetix.app.model.order.Goods;
import com.elnetix.app.model.order.GoodsInOrder;
import com.elnetix.app.model.order.LogisticsMode;
import com.elnetix.app.model.order.Order;
import com.elnetix.app.model.order.OrderDetail;
import com.elnetix.app.model.pay.PayChannel;
import com.elnetix.app.model.user.Address;
import com.elnetix.app.mvp.presenters.ConfirmOrderPresenter;
import com.elnetix.app.mvp.presenters.OrderDetailPresenter;
import com.elnetix.app.mvp.views.ConfirmOrderView;
import com.elnetix.app.mvp.views.OrderDetailView;
import com.elnetix.app.utils.CustomToast;
import com.elnetix.app.views.adapter.OrderPayAdapter;
import com.elnetix.app.views.base.BaseActivity;
import com.elnetix.app.widgets.LoadingDialog;
import com.elnetix.app.widgets.MyListView;
import com.elnetix.app.widgets.MyScrollView;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both view interfaces are implemented, so whichever presenter onCreate attached can call back
 * into this activity.
 */
public class OrderPayActivity extends BaseActivity implements ConfirmOrderView, OrderDetailView {

    /**
     * Request codes for startActivityForResult are 1 for address, 7 for order coupon, 8 for
     * freight coupon, and this one for the payment screen. onActivityResult branches on them.
     */
    private static final int REQUEST_CODE_PAYMENT = 1001;
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.emputy_layout)
    LinearLayout mEmputyLayout;
    @InjectView(R.id.my_scrollview)
    MyScrollView mMyScrollView;
    @InjectView(R.id.address_layout)
    RelativeLayout mAddressLayout;
    @InjectView(R.id.address_arrow)
    ImageView mLeftArrow;
    @InjectView(R.id.choice_user_layout)
    LinearLayout mAddress;
    @InjectView(R.id.user_name_tv)
    TextView mUserName;
    @InjectView(R.id.province_card_tv)
    TextView mProviceCard;
    @InjectView(R.id.phone_tv)
    TextView mPhone;
    @InjectView(R.id.address_tv)
    TextView mAddressDetail;
    @InjectView(R.id.alipay_layout)
    RelativeLayout mAlipayLayout;
    @InjectView(R.id.line_apily_wx)
    View mLineApliyWx;
    @InjectView(R.id.alipay_rb)
    RadioButton mAlipayRb;
    @InjectView(R.id.wxpay_layout)
    LinearLayout mWXpayLayout;
    @InjectView(R.id.line_wxuin)
    View mLineWXUin;
    @InjectView(R.id.wxpay_rb)
    RadioButton mWXpayRb;
    @InjectView(R.id.union_pay_layout)
    LinearLayout mUnionPayLayout;
    @InjectView(R.id.union_pay_rb)
    RadioButton mUnionRb;
    @InjectView(R.id.goods_list)
    MyListView mGoodsList;
    @InjectView(R.id.coupon_layout)
    RelativeLayout mCouponLayout;
    @InjectView(R.id.is_has_coupon_tv)
    TextView hasCpuponAct;
    @InjectView(R.id.choice_coupon)
    TextView mCoupons;
    @InjectView(R.id.message_et)
    EditText mMessage;
    @InjectView(R.id.all_goods_price)
    TextView mAllGoodsPrice;
    @InjectView(R.id.international_freight)
    TextView mInternational;
    @InjectView(R.id.coupon_price_tv)
    TextView mCouponPrice;
    @InjectView(R.id.total_price_tv)
    TextView mTotalPrice;
    @InjectView(R.id.bottom_layout)
    LinearLayout mBottomLayout;
    @InjectView(R.id.declaration_layout)
    LinearLayout mDeclarationLayout;
    @InjectView(R.id.declaration_agree)
    CheckBox declarationAgree;
    @InjectView(R.id.declaration_liability)
    TextView declarationLiability;
    @InjectView(R.id.declaration_privacy)
    TextView declarationPrivacy;
    @InjectView(R.id.ll_detail_money)
    LinearLayout mLl_detail_money;
    @InjectView(R.id.tv_total_money)
    TextView tv_total_money;
    @InjectView(R.id.view_line)
    View view_line;
    @InjectView(R.id.is_has_coupon_fee_tv)
    TextView isHasCouponFeeTv;
    @InjectView(R.id.coupon_fee_layout)
    RelativeLayout couponFeeLayout;
    @InjectView(R.id.coupon_price_feight_tv)
    TextView mCouponFeightPrice;
    /**
     * The adapter is built with the "isfrom" mode string and receives its rows from show or
     * showOrder.
     */
    private OrderPayAdapter adapter;
    /**
     * Only one presenter is created per mode: mPresenter for a new order, mOrderPresenter for an
     * existing one. The other stays null, which onCreate and onDestroy check.
     */
    private ConfirmOrderPresenter mPresenter;
    private OrderDetailPresenter mOrderPresenter;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds the order-coupon choices from the first show call. couponLayoutClick does nothing
     * while it is null.
     */
    private CouponWrapper coupon;
    private Order order;

    /**
     * An empty string means no order coupon is chosen; it is passed to commitOrder as is.
     */
    private String couponId = "";
    /**
     * An empty string means no freight coupon is chosen. onEvent clears it when the shipping plan
     * changes, unless a free-shipping coupon is held.
     */
    private String couponFeightId = "";
    /**
     * Comma-joined "logisticsId-id" pairs for the checked shipping options, rebuilt on every
     * shipping event. For example, options (3, 1) and (5, 2) give "3-1,5-2".
     */
    private String formulaString = "";
    /**
     * Discounts are kept as whole currency units. A coupon worth "10.5" is truncated to 10 in
     * onActivityResult.
     */
    private int couponPrice = 0;
    private int couponFeightPrice = 0;
    private String addressId = "";
    private Address addressResult;
    private PayChannel payType = PayChannel.ALIPAY;
    /**
     * In the confirm flow this is allGoodsPrice + allFree - couponPrice - couponFeightPrice. For
     * an existing order it is the server's order price.
     */
    private Double payPrice;
    /**
     * Set by the first show call. Every later total unboxes it, so those recalculations assume
     * show has already run.
     */
    private Double allGoodsPrice;
    /**
     * Sum of the fees of all checked shipping options.
     */
    private Double allFree = 0.00;
    /**
     * True when a checked shipping option has id "1" or "4". isCanFreeFee is true when such an
     * option exists but is unchecked. payBtnClick branches on both.
     */
    private boolean isFreeFee = false;
    private boolean isCanFreeFee = false;
    /**
     * Flipped by each click on the declaration checkbox; starts true.
     */
    private boolean isAgree = true;
    /**
     * Lets show do the full setup only on its first non-null call. Later calls only refresh goods
     * and the freight discount.
     */
    private boolean isFirst=true;
    /**
     * The next shipping event keeps this coupon's discount once, then clears the flag.
     */
    private boolean isCouponFreightFree=false; //已选包邮运费券

    /**
     * Values of the "isfrom" extra, which selects the mode in onCreate, initOrderView and
     * payBtnClick.
     */
    public final static String FROM_ORDER_PAY = "order";
    public final static String FROM_ORDER_DETAIl = "order_detail";
    public final static String FROM_DEFAULT = "default";
    /**
     * Set from the first show call when freight coupons are available. onEvent filters it against
     * the current fee.
     */
    private CouponFreightWrapper couponFreightWrapper;
    /**
     * The filtered freight coupons handed to CouponsActivity. The list is cleared and refilled on
     * every shipping event.
     */
    private List<Coupon> freighCoupontList=new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // inject must follow setContentView so every bound id exists, and must precede any use of
        // the fields below.
        ButterKnife.inject(this);
        mTitle.setText(R.string.pay_order);
        mLeftBtn.setVisibility(View.VISIBLE);
        // The adapter gets the same mode string that selects the branch below.
        adapter = new OrderPayAdapter(this, getIntent().getStringExtra("isfrom"));
        mGoodsList.setAdapter(adapter);
        mGoodsList.setFocusable(false);
        // The freight-coupon row stays unclickable until show or onEvent finds a usable freight
        // coupon.
        couponFeeLayout.setClickable(false);

        switch (getIntent().getStringExtra("isfrom")) {
            // Detail mode shows a read-only layout. The order passed in the intent is then loaded
            // by its id.
            case FROM_ORDER_DETAIl:
                initOrderDetailView();
                order = (Order) getIntent().getSerializableExtra("order");
                if (order != null) {
                    mOrderPresenter = new OrderDetailPresenter();
                    // The presenter is attached before onStart runs, below.
                    mOrderPresenter = new OrderDetailPresenter();
                    mOrderPresenter.attachView(this);
                }
                break;
            // Pay mode keeps the pay button but locks the address, coupon and declaration rows.
            case FROM_ORDER_PAY:
                initOrderDetailPayView();
                order = (Order) getIntent().getSerializableExtra("order");
                if (order != null) {
                    mOrderPresenter = new OrderDetailPresenter();
                    mOrderPresenter.attachView(this);
                }
                break;
            // Any other value, including FROM_DEFAULT, confirms a new order for the goods id in
            // "gid"; results return through show.
            default:
                mPresenter = new ConfirmOrderPresenter(getIntent().getStringExtra("gid"));
                mPresenter.attachView(this);
                break;
        }
        // Each presenter starts after it has been attached. For existing orders the load runs only
        // after onStart, and its result returns through showOrder. If the intent carried no order,
        // no presenter exists and nothing loads.
        if (mPresenter != null) {
            mPresenter.onStart();
        }
        if (mOrderPresenter != null) {
            mOrderPresenter.onStart();
            mOrderPresenter.load(order.getOrderId());
        }
    }

    /**
     * Locks what an existing order can no longer change, while leaving the payment channel
     * selectable. Clearing the compound drawables removes the arrow from the coupon text.
     */
    private void initOrderDetailPayView() {
        mAddressLayout.setClickable(false);
        mCouponLayout.setClickable(false);
        couponFeeLayout.setClickable(false);
        declarationAgree.setClickable(false);
        mLeftArrow.setVisibility(View.INVISIBLE);
        mCoupons.setCompoundDrawables(null,null,null,null);
    }

    /**
     * Read-only view: hides the bottom bar, declaration and dividers, disables the message field
     * and shows the total row instead.
     */
    private void initOrderDetailView() {
        mTitle.setText("订单详情");
        mAddressLayout.setClickable(false);
        mCouponLayout.setClickable(false);
        couponFeeLayout.setClickable(false);
        mBottomLayout.setVisibility(View.GONE);
        declarationAgree.setClickable(false);
        mDeclarationLayout.setVisibility(View.GONE);
        mMessage.setEnabled(false);
        mLineApliyWx.setVisibility(View.GONE);
        mLineWXUin.setVisibility(View.GONE);
        mLeftArrow.setVisibility(View.INVISIBLE);
        mLl_detail_money.setVisibility(View.VISIBLE);
        view_line.setVisibility(View.GONE);
        mCoupons.setCompoundDrawables(null,null,null,null);
    }

    /**
     * Fills the screen from a loaded order. In pay and default modes the stored payId preselects
     * both the radio button and payType, so payBtnClick charges that channel unless the user taps
     * another. In detail mode the radio buttons are hidden and only the used channel's row stays
     * visible. A payId other than "4", "5" or "7" leaves the views and payType unchanged.
     */
    private void initOrderView(OrderDetail mOrderDetail) {
        Address address = mOrderDetail.getUserAddress();
        if (FROM_ORDER_PAY.equals(getIntent().getStringExtra("isfrom"))
                || FROM_DEFAULT.equals(getIntent().getStringExtra("isfrom"))) {
            switch (mOrderDetail.getPayId()) {
                case "4":
                    payType = PayChannel.ALIPAY;
                    mAlipayRb.setChecked(true);
                    mWXpayRb.setChecked(false);
                    mUnionRb.setChecked(false);
                    break;
                case "5":
                    payType = PayChannel.WX;
                    mAlipayRb.setChecked(false);
                    mWXpayRb.setChecked(true);
                    mUnionRb.setChecked(false);
                    break;
                case "7":
                    payType = PayChannel.UNION_PAY;
                    mAlipayRb.setChecked(false);
                    mWXpayRb.setChecked(false);
                    mUnionRb.setChecked(true);
                    break;
            }
        } else {
            mAlipayRb.setVisibility(View.INVISIBLE);
            mWXpayRb.setVisibility(View.INVISIBLE);
            mUnionRb.setVisibility(View.INVISIBLE);
            switch (mOrderDetail.getPayId()) {
                case "4":
                    mAlipayLayout.setVisibility(View.VISIBLE);
                    mWXpayLayout.setVisibility(View.GONE);
                    mUnionPayLayout.setVisibility(View.GONE);
                    break;
                case "5":
                    mAlipayLayout.setVisibility(View.GONE);
                    mWXpayLayout.setVisibility(View.VISIBLE);
                    mUnionPayLayout.setVisibility(View.GONE);
                    break;
                case "7":
                    mAlipayLayout.setVisibility(View.GONE);
                    mWXpayLayout.setVisibility(View.GONE);
                    mUnionPayLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        if (address != null) {
            setAddress(address);
        }

        Coupon coupon = mOrderDetail.getCoupon();
        // The coupon is shown only when its money text is non-empty. Otherwise the row shows the
        // grey unused text and zero.
        if (coupon != null && !TextUtils.isEmpty(coupon.getCouponMoney())) {
            mCoupons.setText(coupon.getCouponName());
            mCouponPrice.setText("¥" + Double.valueOf(coupon.getCouponMoney()));
        } else {
            mCoupons.setText("未使用优惠券");
            mCoupons.setTextColor(getResources().getColor(R.color.text_color_999999));
            mCouponPrice.setText("¥0.00");
        }


        if(!TextUtils.isEmpty(mOrderDetail.getFirstOrderDesc())){
            hasCpuponAct.setText(mOrderDetail.getFirstOrderDesc());
            hasCpuponAct.setTextColor(getResources().getColor(R.color.shengming_yellow));

        }

        Coupon freightCoupon = mOrderDetail.getFreightCoupon();
        // The freight discount shows when the delivery discount parses above zero. The coupon name
        // comes from freightCoupon, so this branch expects that coupon to be present.
        if(!TextUtils.isEmpty(mOrderDetail.getDeliveryDiscount())&&Double.valueOf(mOrderDetail.getDeliveryDiscount())>0){
           mCouponFeightPrice.setText("¥"+ mOrderDetail.getDeliveryDiscount());
            isHasCouponFeeTv.setText(freightCoupon.getCouponName());
        }else{
            isHasCouponFeeTv.setText("未使用运费卷");
            mCouponFeightPrice.setText("¥0.00");
        }

        // The total comes straight from the server's order price and is not recomputed from the
        // parts.
        payPrice = Double.valueOf(mOrderDetail.getOrderPrice());
        mTotalPrice.setText("¥" + mOrderDetail.getOrderPrice());
        tv_total_money.setText("总计：¥ " + mOrderDetail.getOrderPrice());
        Double allPrice = 0.00;
        for (Goods good : mOrderDetail.getmGoods()) {
            for (GoodsInOrder goodsInOrder : good.getList()) {
                allPrice = allPrice + Double.valueOf(goodsInOrder.getGoodsPrice());
            }
        }
        // The message, goods amount and fee are shown as the server sent them.
        mMessage.setText(mOrderDetail.getPostscript());
        mAllGoodsPrice.setText("¥" + mOrderDetail.getGoodsInOrdersAmount());
        mInternational.setText("¥" + mOrderDetail.getInternationalFee());
    }

    @OnClick(R.id.declaration_agree)
    public void setDeclarationAgree() {
        // The flag is toggled rather than read from the checkbox, so it stays in step only while
        // every change to the box comes from a click.
        isAgree = !isAgree;
    }

    @OnClick(R.id.declaration_liability)
    public void setDeclarationliability() {
        goToDeClarationActivity(1);
    }

    @OnClick(R.id.declaration_privacy)
    public void setDeclarationprivacy() {
        goToDeClarationActivity(2);
    }

    @OnClick(R.id.declaration_return_goods)
    public void setDeclarationreturngoods() {
        goToDeClarationActivity(3);
    }

    /**
     * The type selects the text: 1 liability, 2 privacy, 3 return goods, as passed by the three
     * handlers above.
     */
    public void goToDeClarationActivity(int type) {
        Intent intent = new Intent(this, DeclarationlActivity.class);
        intent.putExtra("declaration", type);
        startActivity(intent);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The guard is needed because EventBus throws if a subscriber registers twice, and onStart
        // runs again whenever the activity returns to view. Registration lasts until onDestroy, so
        // events still arrive while another screen covers this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    //按所选运费方案重新计算运费、可用运费券和总价
    public void onEvent(List<LogisticsMode> logisticsList) {
        // EventBus delivers the shipping option list here by its onEvent naming rule. The totals
        // and flags are reset first, so the results reflect only this list. For example, checked
        // fees "8.0" and "4.5" give allFree 12.5.
        allFree = 0.00;
        formulaString = "";
        isFreeFee = false;
        isCanFreeFee = false;
        for (LogisticsMode logistic : logisticsList) {
            if (logistic.isChecked()) {
                allFree = allFree + Double.parseDouble(logistic.getFee());
                if (TextUtils.isEmpty(formulaString)) {
                    formulaString = logistic.getLogisticsId() + "-" + logistic.getId();
                } else {
                    String oneF = "," + logistic.getLogisticsId() + "-" + logistic.getId();
                    formulaString = formulaString + oneF;
                }
                // Ids "1" and "4" are the options payBtnClick treats specially. When checked, they
                // require a real-name address; when present but unchecked, they trigger a prompt.
                if (logistic.getId().equals("1") || logistic.getId().equals("4")) {
                    isFreeFee = true;
                }
            } else {
                if (logistic.getId().equals("1") || logistic.getId().equals("4")) {
                    isCanFreeFee = true;
                }
            }
        }
        mInternational.setText("¥" + allFree);

        freighCoupontList.clear();

        if(couponFreightWrapper!=null){

            // Category "2" coupons are kept only when their consume money is at most the fee, with
            // both scaled by 100. Consume "10" with allFree 12.5 gives 1000 <= 1250, so the coupon
            // is kept. Coupons of every other category are always kept.
            for (int i=0;i<couponFreightWrapper.getAvailable().size();i++) {

                if(couponFreightWrapper.getAvailable().get(i).getCouponCategory().equals("2")&&100*Integer.parseInt(couponFreightWrapper.getAvailable().get(i).getConsumeMoney())<=allFree*100){
                    freighCoupontList.add(couponFreightWrapper.getAvailable().get(i));
                }
                if(!couponFreightWrapper.getAvailable().get(i).getCouponCategory().equals("2")){
                    freighCoupontList.add(couponFreightWrapper.getAvailable().get(i));
                }

            }

        }

        // A freight coupon chosen before this change is dropped when it is not free shipping, and
        // the user is asked to pick again.
        if(freighCoupontList.size()>0&&!TextUtils.isEmpty(couponFeightId)&&!isCouponFreightFree){
            isHasCouponFeeTv.setText("请选择运费劵 ");
            Drawable pic=getResources().getDrawable(R.drawable.arrow_right);
            pic.setBounds(1, 2, pic.getMinimumWidth(), pic.getMinimumHeight());
            isHasCouponFeeTv.setCompoundDrawables(null,null,pic,null);
            CustomToast.showToast(this,"运费方案已修改,请重新选择运费券",3000);
            couponFeightId ="";
            isCouponFreightFree=false;
        }

        // With no eligible coupon, or a zero fee, the row is greyed out and locked.
        if (freighCoupontList.size() == 0 ||allFree == 0) {
            isHasCouponFeeTv.setText("暂无可用运费劵");
            isHasCouponFeeTv.setTextColor(getResources().getColor(R.color.text_color_999999));
            isHasCouponFeeTv.setCompoundDrawables(null,null,null,null);
            couponFeeLayout.setClickable(false);

        } else {
            couponFeeLayout.setClickable(true);
        }

        // A held free-shipping coupon keeps its discount for this one event and then the flag
        // clears. Otherwise the selection and discount reset to zero.
        if (isCouponFreightFree){
            isCouponFreightFree=false;
            mCouponFeightPrice.setText("¥" + couponFeightPrice+".0");
        }else{
            couponFeightId ="";
            couponFeightPrice=0;
            mCouponFeightPrice.setText("¥" + 0.0);
        }

        // Caps the discount at the fee. The cast drops the fraction, so allFree 12.5 against a
        // discount of 15 gives 12.
        if(allFree<=couponFeightPrice){
            couponFeightPrice=(int)(allFree*100/100);
        }

        // For example, 100.0 + 12.5 - 10 - 5 gives a total of 97.5.
        payPrice = allGoodsPrice + allFree-couponPrice -couponFeightPrice;
        mTotalPrice.setText("¥" + payPrice);
    }

    //按当前运费券和运费方案重新核算订单
    public void onEvent(FreshFreeEvent ff) {
        // Asks the server to re-check the order with the current freight coupon and shipping
        // formula; the reply lands in show's later-call branch. This uses mPresenter, which exists
        // only when confirming a new order.
        mPresenter.checkNewOrderForFreight(couponFeightId,formulaString);
    }

    @Override
    protected void onDestroy() {
        // Both presenters are stopped and the bus unregistered before FightAloneBean(true) is
        // posted, so this activity does not receive its own event.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
        if (mOrderPresenter != null) {
            mOrderPresenter.onStop();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().post(new FightAloneBean(true));
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        this.finish();
    }

    @OnClick(R.id.address_layout)
    public void OnAddressLayout() {
        // Request 1 returns the chosen address with result code 2, handled in onActivityResult.
        Intent intent = new Intent(this, AddressActivity.class);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.alipay_layout)
    public void alipayLayoutClick() {
        // Each of the three channel handlers checks exactly one radio button and sets payType to
        // match.
        mAlipayRb.setChecked(true);
        mWXpayRb.setChecked(false);
        mUnionRb.setChecked(false);
        payType = PayChannel.ALIPAY;
    }

    @OnClick(R.id.wxpay_layout)
    public void wxpayLayoutClick() {
        mAlipayRb.setChecked(false);
        mWXpayRb.setChecked(true);
        mUnionRb.setChecked(false);
        payType = PayChannel.WX;
    }

    @OnClick(R.id.union_pay_layout)
    public void unionPayClick() {
        mAlipayRb.setChecked(false);
        mWXpayRb.setChecked(false);
        mUnionRb.setChecked(true);
        payType = PayChannel.UNION_PAY;
    }

    @OnClick(R.id.coupon_layout)
    public void couponLayoutClick() {
        // Needs coupon from the first show call. The available list goes out with type 1, and the
        // pick returns under request 7.
        if (coupon != null) {
            Intent intent = new Intent(this, CouponsActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("coupon", (Serializable) coupon.getAvailable());
            startActivityForResult(intent, 7);
        }
    }

    @OnClick(R.id.coupon_fee_layout)
    public void couponFeeLayoutClick() {
        // Type 2 sends the list already filtered by onEvent, and the pick returns under request 8.
        Intent intent = new Intent(this, CouponsActivity.class);
        intent.putExtra("type",2);
        intent.putExtra("coupon", (Serializable) freighCoupontList);
        startActivityForResult(intent,8);
    }


    @OnClick(R.id.pay_btn)
    public void payBtnClick() {
        // Pay mode pays the existing order in hundredths of its amount: "99.9" gives
        // Math.round(9990.0) = 9990, sent as "9990". The other modes go through commitOrder.
        switch (getIntent().getStringExtra("isfrom")) {
            case FROM_ORDER_PAY:
                mOrderPresenter.getChangeInfo(order.getOrderSn(), payType.Name, "" + Math.round(Double.valueOf(order.getOrderAmount()) * 100));
                break;
            default:
                // Without an address the method returns after a toast.
                if(TextUtils.isEmpty(addressId)){
                    CustomToast.showToast(this,"请选择地址!",500);
                    return;
                }
                if(isAgree){
                    // A checked option with id "1" or "4" needs a real-name address. Without one,
                    // a dialog leads to editing the address.
                    if(isFreeFee) {
                        if(addressResult!=null&&"1".equals(addressResult.getIsRealName())){
                            mPresenter.commitOrder(payType, mMessage.getText().toString(), couponId, addressId,formulaString,couponFeightId);
                        }else{
                            showChooseDialogOnlyChoose(getResources().getString(R.string.declaration_upidcard),"立即上传");
                        }
                    }else{
                        if(addressResult!=null&&"1".equals(addressResult.getIsRealName())){
                            // If no such option is checked but one is available, a dialog lets the
                            // user go back or continue. The order is committed directly only when
                            // no such option is available.
                            if(isCanFreeFee){
                                showChooseDialog(getResources().getString(R.string.declaration_canchoose),"重新选择","继续结算");
                            }else{
                                mPresenter.commitOrder(payType, mMessage.getText().toString(), couponId, addressId,formulaString,couponFeightId);
                            }
                        }else{
                            if(isCanFreeFee){
                                showChooseDialog(getResources().getString(R.string.declaration_canchoose),"重新选择","继续结算");
                            }else{
                                mPresenter.commitOrder(payType, mMessage.getText().toString(), couponId, addressId,formulaString,couponFeightId);
                            }
                        }
                    }
                }else{
                    Toast.makeText(this,"同意声明后才可支付!",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * The positive button, labelled msgGo, only dismisses, leaving the user free to change
     * shipping. The negative button, labelled msgReturn, dismisses and commits with the current
     * fields.
     */
    public void showChooseDialog(String msgContent,String msgGo,String msgReturn) {
        final  AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(msgContent);
        builder.setPositiveButton(msgGo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                dialog.dismiss();

            }
        });
        builder.setNegativeButton(msgReturn,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                dialog.dismiss();
                mPresenter.commitOrder(payType, mMessage.getText().toString(), couponId, addressId,formulaString,couponFeightId);
            }
        });
        builder.create().show();
    }
    /**
     * The single button opens AddressEditActivity with the current address under request 1, so the
     * edited address returns through the same branch as address picking.
     */
    public void showChooseDialogOnlyChoose(String msgContent,String msgGo) {
        final  AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(msgContent);
        builder.setPositiveButton(msgGo, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                dialog.dismiss();
                Intent intent=new Intent(getContext(),AddressEditActivity.class);
                intent.putExtra("address",addressResult);
                startActivityForResult(intent,1);
            }
        });
        builder.create().show();
    }

    /**
     * Besides filling the views, this stores addressId and addressResult, which payBtnClick
     * checks. getIsRealName "1" marks the ID card as uploaded.
     */
    public void setAddress(Address address) {
        mEmputyLayout.setVisibility(View.GONE);
        mAddress.setVisibility(View.VISIBLE);
        mUserName.setText(address.getConsignee());
        mPhone.setText(address.getMobile());
        if("1".equals(address.getIsRealName())){
            mProviceCard.setText("已上传身份证");
            mProviceCard.setBackgroundResource(R.drawable.all_corner_10_main_color_shap);
        }else{
            mProviceCard.setText("未上传身份证");
            mProviceCard.setBackgroundResource(R.drawable.all_corner_10_grad_color_shap);
        }

        mAddressDetail.setText(address.getSimpleAddress() + address.getAddress());
        addressId = address.getAddressId();
        addressResult = address;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // This branch accepts request 1 with result 2, or result 6 from any request.
        if ((requestCode == 1 && resultCode == 2 && data != null)
                || resultCode == 6) {
            this.addressResult = (Address) data.getSerializableExtra("address");
            if (this.addressResult != null) {
                // An address without simple address text reopens the address list with a prompt.
                // addressResult is already replaced at this point, but addressId changes only
                // through setAddress.
                if (TextUtils.isEmpty(this.addressResult.getSimpleAddress()) || this.addressResult.getSimpleAddress() == null) {
                    Intent intent = new Intent(this, AddressActivity.class);
                    startActivityForResult(intent, 1);
                    CustomToast.showToast(this,"请点击编辑按钮，完善地址省份/市县/区域信息",5000);

                } else {
                    setAddress(this.addressResult);
                }
            }

        } else if (requestCode == 7 && resultCode == 2 && data != null) {
            Coupon c = (Coupon) data.getSerializableExtra("coupon");
            if (c != null) {
                // The coupon money is parsed as a float and truncated: "10.5" becomes 10. The
                // freight discount is then re-capped and the total recomputed.
                couponPrice = Float.valueOf(c.getCouponMoney()).intValue();
                mCoupons.setText(c.getCouponName());
                couponId = c.getUserCouponId();
                mCouponPrice.setText("¥" + couponPrice);
                if(allFree<=couponFeightPrice){
                    couponFeightPrice=(int)(allFree*100/100);
                }
                payPrice = allGoodsPrice +allFree-couponPrice-couponFeightPrice;
                mTotalPrice.setText("¥" + payPrice);
            }
        }else if (requestCode == 8 && resultCode == 2 && data!=null){
            Coupon c = (Coupon)data.getSerializableExtra("coupon");
            if(c!=null){
                couponFeightId = c.getUserCouponId();
                // The freight coupon money must parse as an integer here.
                couponFeightPrice = Integer.parseInt(c.getCouponMoney());
                // Category "1" is capped at the fee and category "2" is shown as is, since onEvent
                // already filtered it. Category "4" asks the server to re-check, and its discount
                // arrives in show. Any other category only stores the id and price.
                switch (c.getCouponCategory()){
                    case "1":  //减免运费劵
                        if(couponFeightPrice>allFree){
                            // The integer division truncates: allFree 12.5 gives 1250 / 100 = 12.
                            couponFeightPrice=(int)(allFree*100)/100;
                        }
                        isHasCouponFeeTv.setText(c.getCouponName());
                        mCouponFeightPrice.setText("¥"+ couponFeightPrice+".0");
                        break;
                    case "2":  //满减
                        isHasCouponFeeTv.setText(c.getCouponName());
                        mCouponFeightPrice.setText("¥" + couponFeightPrice+".0");
                        break;
                    case "4":  //包邮
                        mPresenter.checkNewOrderForFreight(couponFeightId,formulaString);
                        isHasCouponFeeTv.setText(c.getCouponName());
                        isCouponFreightFree=true;
                        break;
                }
                if(allFree<=couponFeightPrice){
                   couponFeightPrice=(int)(allFree*100/100);
                }
                payPrice = allGoodsPrice +allFree-couponPrice-couponFeightPrice;
                mTotalPrice.setText("¥" + payPrice);
            }
        }else if (requestCode == REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is handled. "success" opens OrderActivity on tab 2 and "cancel" on
            // tab 1, both finishing this screen. "fail" and "invalid" show a toast and stay here.
            if (resultCode == PaymentActivity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                switch (result) {
                    case "success": //支付成功
                        Intent intent = new Intent(this, OrderActivity.class);
                        intent.putExtra("isStart", true);
                        intent.putExtra("currentTab", 2);
                        this.startActivity(intent);
                        this.finish();
                        break;
                    case "fail": //支付失败
                        Toast.makeText(this, "支付失败，请重试！", Toast.LENGTH_SHORT).show();
                        break;
                    case "cancel": //支付取消
                        intent = new Intent(this, OrderActivity.class);
                        intent.putExtra("isStart", true);
                        intent.putExtra("currentTab", 1);
                        this.startActivity(intent);
                        this.finish();
                        break;
                    case "invalid": //支付插件未安装
                        Toast.makeText(this, "支付插件未安装", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }
    }

    @Override
    public void showLoading() {
        // A new dialog is created on every call. hideLoading dismisses only the latest one, and it
        // requires this method to have run first.
        mLoadingDialog = new LoadingDialog(this.getContext(), R.style.DialogStyle);
        mLoadingDialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showCommittingOrder() {

    }

    @Override
    public void hideCommittingOrder() {

    }

    @Override
    public void showCommitOrderSuccess(CommitOrderWrapper commitOrderWrapper) {
        Log.e("amount", commitOrderWrapper.getOrderAmount() + "----" + payPrice + "----" + Double.valueOf(payPrice * 100).intValue());
        // Channel codes map as in initOrderView. Any other code starts no payment. The amount is
        // multiplied by 100 before it is sent.
        switch (commitOrderWrapper.getOrderChannel()) {
            case "4":
                mPresenter.getChangeInfo(commitOrderWrapper.getOrderSN(), PayChannel.ALIPAY.Name, String.valueOf(commitOrderWrapper.getOrderAmount() * 100));
                break;
            case "5":
                mPresenter.getChangeInfo(commitOrderWrapper.getOrderSN(), PayChannel.WX.Name, String.valueOf(commitOrderWrapper.getOrderAmount() * 100));
                break;
            case "7":
                mPresenter.getChangeInfo(commitOrderWrapper.getOrderSN(), PayChannel.UNION_PAY.Name, String.valueOf(commitOrderWrapper.getOrderAmount() * 100));
                break;
        }
    }

    @Override
    public void showCommitError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showGettingChangeInfo() {

    }

    @Override
    public void hideGettingChangeInfo() {

    }

    @Override
    public void getChangeInfoSuccess(String changeString) {
        // The charge string is passed under PaymentActivity's charge key; the result returns under
        // REQUEST_CODE_PAYMENT.
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", changeString);
        startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }

    @Override
    public void showGetChangeInfoError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showOrder(OrderDetail mOrderDetail, List<ArrCart> order) {
        // Used for existing orders: the views are filled first, then the goods rows are set with
        // an empty mode tag.
        initOrderView(mOrderDetail);
        adapter.setData(order, "");
    }

    /**
     * Groups order lines by category id into ArrCart entries. Every group gets the same logistics
     * name s and the fee truncated to an int. An attribute string that splits on ";" into exactly
     * two parts gives color and size, each with its first three characters removed. Returns null
     * for null input, and the groups come out in HashMap order, not input order.
     */
    private List<ArrCart> GoodsInOrder2ArrCart(List<GoodsInOrder> os, String s, String fee) {
        if (os == null) {
            return null;
        }
        Map<String, ArrCart> cs = new HashMap<>();
        for (GoodsInOrder goodsInOrder : os) {
            if (cs.containsKey(goodsInOrder.getCatId())) {
                ArrCart arrCart = cs.get(goodsInOrder.getCatId());
                Cart c = new Cart();
                String[] sss = goodsInOrder.getGoodsAttr().split(";");
                if (sss != null && sss.length == 2) {
                    c.setAttrColor(sss[0].substring(3));
                    c.setAttrSize(sss[1].substring(3));
                }
                c.setGoodsName(goodsInOrder.getGoodsName());
                c.setGoodsPrice(goodsInOrder.getGoodsPrice());
                c.setGoodsImg(goodsInOrder.getGoodsImg());
                c.setGid(goodsInOrder.getGoodsId());
                c.setGoodsNum(goodsInOrder.getGoodsNumber());
                arrCart.getCart().add(c);
            } else {
                ArrCart arrCart = new ArrCart();
                arrCart.setCart(new ArrayList<Cart>());
                arrCart.setLogisticsName(s);
                arrCart.setFee(Double.valueOf(fee).intValue());
                cs.put(goodsInOrder.getCatId(), arrCart);
                Cart c = new Cart();
                String[] sss = goodsInOrder.getGoodsAttr().split(";");
                if (sss != null && sss.length == 2) {
                    c.setAttrColor(sss[0].substring(3));
                    c.setAttrSize(sss[1].substring(3));
                }
                c.setGoodsName(goodsInOrder.getGoodsName());
                c.setGoodsPrice(goodsInOrder.getGoodsPrice());
                c.setGoodsImg(goodsInOrder.getGoodsImg());
                c.setGid(goodsInOrder.getGoodsId());
                c.setGoodsNum(goodsInOrder.getGoodsNumber());
                arrCart.getCart().add(c);
            }
        }

        return new ArrayList<>(cs.values());

    }

    @Override
    public void show(final CheckOrderWrapper checkOrderWrapper) {
        // The first non-null call does the full setup. Later non-null calls, which follow
        // checkNewOrderForFreight, only refresh the goods and the freight discount. A null wrapper
        // is ignored.
        if (checkOrderWrapper != null&&isFirst) {
            // An address is applied only when its simple address text is non-empty, the same rule
            // onActivityResult enforces.
            if(checkOrderWrapper.getmAddress()!=null&&!TextUtils.isEmpty(checkOrderWrapper.getmAddress().getSimpleAddress())){
                setAddress(checkOrderWrapper.getmAddress());
            }
            adapter.setData(checkOrderWrapper.getArrCart(), "");
            coupon = checkOrderWrapper.getCouponWrapper();
            // Available coupons unlock the row with an arrow. Otherwise the row is locked and
            // greyed out.
            if (coupon.getAvailable() != null && coupon.getAvailable().size() > 0) {
                mCouponLayout.setClickable(true);
                if (couponPrice > 0) {
                    mCoupons.setText("¥" + couponPrice+" ");
                } else {
                    mCoupons.setText("请选择优惠券 ");
                }
                Drawable pic=getResources().getDrawable(R.drawable.arrow_right);
                pic.setBounds(1, 2, pic.getMinimumWidth(), pic.getMinimumHeight());
                mCoupons.setCompoundDrawables(null,null,pic,null);
            } else {
                mCouponLayout.setClickable(false);
                mCoupons.setText("暂无可用优惠券");
                mCoupons.setTextColor(getResources().getColor(R.color.text_color_999999));
                if(!TextUtils.isEmpty(checkOrderWrapper.getCouponExplain())){
                    Drawable pic=getResources().getDrawable(R.drawable.order_question_icon);
                    pic.setBounds(5, 2, pic.getMinimumWidth()+20, pic.getMinimumHeight()+5);
                    mCoupons.setCompoundDrawables(null,null,pic,null);
                    // When no coupons are available but an explanation exists, tapping the text
                    // shows that explanation.
                    mCoupons.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomToast.showToast(OrderPayActivity.this.getContext(),checkOrderWrapper.getCouponExplain(),5000);
                        }
                    });

                }

            }
            if(!TextUtils.isEmpty(checkOrderWrapper.getFirstOrderDesc())){
                hasCpuponAct.setText(checkOrderWrapper.getFirstOrderDesc());
                hasCpuponAct.setTextColor(getResources().getColor(R.color.shengming_yellow));
            }
            // Every later total depends on allGoodsPrice being set here.
            allGoodsPrice = Double.valueOf(checkOrderWrapper.getAllPrice());
            mAllGoodsPrice.setText("¥" + allGoodsPrice);
            mInternational.setText("¥" + allFree);
            mCouponPrice.setText("¥" + Double.valueOf(couponPrice));
            // The freight row unlocks here only for available coupons of category "1" or "4".
            // Category "2" coupons wait for onEvent's fee check.
            if(checkOrderWrapper.getmCouponFreightWrapper().getAvailable().size()>0){
                couponFreightWrapper=checkOrderWrapper.getmCouponFreightWrapper();
                for (Coupon couponFreight:couponFreightWrapper.getAvailable()) {
                    if (couponFreight.getCouponCategory() .equals("1")||couponFreight.getCouponCategory().equals("4")){
                        isHasCouponFeeTv.setText("请选择运费劵 ");
                        isHasCouponFeeTv.setTextColor(getResources().getColor(R.color.shengming_yellow));
                        Drawable pic=getResources().getDrawable(R.drawable.arrow_right);
                        pic.setBounds(1, 2, pic.getMinimumWidth(), pic.getMinimumHeight());
                        isHasCouponFeeTv.setCompoundDrawables(null,null,pic,null);
                        couponFeeLayout.setClickable(true);
                    }
                }
            }
            isFirst=false;
        } else if(checkOrderWrapper!=null){
            adapter.setData(checkOrderWrapper.getArrCart(), "change");
            // The server's freight discount total must parse as an integer; it replaces the local
            // discount.
            couponFeightPrice = Integer.parseInt(checkOrderWrapper.getPreferentialFreightTotal());
            mCouponFeightPrice.setText("¥"+checkOrderWrapper.getPreferentialFreightTotal()+".0");
        }
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
