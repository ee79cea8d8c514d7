/*
 * Binds the views of OrderPayActivity's layout to that activity's fields and click handlers, and
 * later clears those fields. inject runs against a finder and a source that already holds the
 * inflated layout. For each id it looks the view up, casts it to the field's type and stores it on
 * target. For ids tied to a handler it also installs a click listener that calls the matching
 * no-argument method on target. reset nulls every field that inject assigned, so it belongs after
 * inject, once the views are no longer used.
 */
package com.elnetix.app.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnetix.app.R;
import com.elnetix.app.widgets.MyListView;
import com.elnetix.app.widgets.MyScrollView;

// Injector for com.elnetix.app.views.activity.OrderPayActivity
public class OrderPayActivity$$ViewInjector {
    /**
     * Every lookup goes through findRequiredView, which fails with the quoted description when the
     * id is absent from source. Every id listed here must therefore exist in the layout that
     * target inflated before this runs. The bindings run top to bottom, so one missing id stops
     * all the bindings after it, including the click listeners further down.
     */
    public static void inject(ButterKnife.Finder finder, final com.elnetix.app.views.activity.OrderPayActivity target, Object source) {
        // One local is reused for every lookup. It is reassigned just before each cast, so each
        // cast and each setOnClickListener refers to the view found on the line above it.
        View view;
        view = finder.findRequiredView(source, R.id.titleView, "field 'mTitle'");
        target.mTitle = (TextView) view;
        // The description names both the field and the handler, so a missing id reports which pair
        // of bindings failed.
        view = finder.findRequiredView(source, R.id.leftBtn, "field 'mLeftBtn' and method 'OnLeftBtnClick'");
        target.mLeftBtn = (ImageView) view;
        // The anonymous listener captures the final target, so the activity stays reachable from
        // this view for as long as the view keeps the listener.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                // The clicked view p0 is ignored, because each handler on the activity takes no
                // arguments.
                target.OnLeftBtnClick();
            }
        });
        // The cast is checked only at run time. If the layout declares a different widget class
        // for this id, binding fails here with a ClassCastException.
        target.mEmputyLayout = (LinearLayout) finder.findRequiredView(source, R.id.emputy_layout, "field 'mEmputyLayout'");
        view = finder.findRequiredView(source, R.id.my_scrollview, "field 'mMyScrollView'");
        target.mMyScrollView = (MyScrollView) view;
        view = finder.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout' and method 'OnAddressLayout'");
        target.mAddressLayout = (RelativeLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.OnAddressLayout();
            }
        });
        // The id and the field name differ here; only the id decides which view is found.
        target.mLeftArrow = (ImageView) finder.findRequiredView(source, R.id.address_arrow, "field 'mLeftArrow'");
        view = finder.findRequiredView(source, R.id.choice_user_layout, "field 'mAddress'");
        target.mAddress = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.user_name_tv, "field 'mUserName'");
        target.mUserName = (TextView) view;
        view = finder.findRequiredView(source, R.id.province_card_tv, "field 'mProviceCard'");
        target.mProviceCard = (TextView) view;
        view = finder.findRequiredView(source, R.id.phone_tv, "field 'mPhone'");
        target.mPhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.address_tv, "field 'mAddressDetail'");
        target.mAddressDetail = (TextView) view;
        view = finder.findRequiredView(source, R.id.alipay_layout, "field 'mAlipayLayout' and method 'alipayLayoutClick'");
        target.mAlipayLayout = (RelativeLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.alipayLayoutClick();
            }
        });
        // Divider views are stored as plain View, so any widget class in the layout satisfies the
        // cast.
        target.mLineApliyWx = (View) finder.findRequiredView(source, R.id.line_apily_wx, "field 'mLineApliyWx'");
        target.mAlipayRb = (RadioButton) finder.findRequiredView(source, R.id.alipay_rb, "field 'mAlipayRb'");
        view = finder.findRequiredView(source, R.id.wxpay_layout, "field 'mWXpayLayout' and method 'wxpayLayoutClick'");
        target.mWXpayLayout = (LinearLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.wxpayLayoutClick();
            }
        });
        target.mLineWXUin = (View) finder.findRequiredView(source, R.id.line_wxuin, "field 'mLineWXUin'");
        target.mWXpayRb = (RadioButton) finder.findRequiredView(source, R.id.wxpay_rb, "field 'mWXpayRb'");
        view = finder.findRequiredView(source, R.id.union_pay_layout, "field 'mUnionPayLayout' and method 'unionPayClick'");
        target.mUnionPayLayout = (LinearLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.unionPayClick();
            }
        });
        target.mUnionRb = (RadioButton) finder.findRequiredView(source, R.id.union_pay_rb, "field 'mUnionRb'");
        view = finder.findRequiredView(source, R.id.goods_list, "field 'mGoodsList'");
        // The custom list class is cast like the platform widgets, so the layout must declare
        // MyListView, or a subclass, for this id.
        target.mGoodsList = (MyListView) view;
        view = finder.findRequiredView(source, R.id.coupon_layout, "field 'mCouponLayout' and method 'couponLayoutClick'");
        target.mCouponLayout = (RelativeLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.couponLayoutClick();
            }
        });
        target.hasCpuponAct = (TextView) finder.findRequiredView(source, R.id.is_has_coupon_tv, "field 'hasCpuponAct'");
        view = finder.findRequiredView(source, R.id.choice_coupon, "field 'mCoupons'");
        target.mCoupons = (TextView) view;
        view = finder.findRequiredView(source, R.id.message_et, "field 'mMessage'");
        target.mMessage = (EditText) view;
        view = finder.findRequiredView(source, R.id.all_goods_price, "field 'mAllGoodsPrice'");
        target.mAllGoodsPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.international_freight, "field 'mInternational'");
        target.mInternational = (TextView) view;
        view = finder.findRequiredView(source, R.id.coupon_price_tv, "field 'mCouponPrice'");
        target.mCouponPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.total_price_tv, "field 'mTotalPrice'");
        target.mTotalPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
        target.mBottomLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.declaration_layout, "field 'mDeclarationLayout'");
        target.mDeclarationLayout = (LinearLayout) view;
        // A click listener is used rather than a checked-change listener. setDeclarationAgree
        // therefore runs only on user clicks, not when code calls setChecked on the box.
        view = finder.findRequiredView(source, R.id.declaration_agree, "field 'declarationAgree' and method 'setDeclarationAgree'");
        target.declarationAgree = (CheckBox) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.setDeclarationAgree();
            }
        });
        view = finder.findRequiredView(source, R.id.declaration_liability, "field 'declarationLiability' and method 'setDeclarationliability'");
        target.declarationLiability = (TextView) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.setDeclarationliability();
            }
        });
        view = finder.findRequiredView(source, R.id.declaration_privacy, "field 'declarationPrivacy' and method 'setDeclarationprivacy'");
        target.declarationPrivacy = (TextView) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.setDeclarationprivacy();
            }
        });
        // Fields with underscored names are bound the same way; the description string only has to
        // match what is shown in error messages.
        target.mLl_detail_money = (LinearLayout) finder.findRequiredView(source, R.id.ll_detail_money, "field 'mLl_detail_money'");
        view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'");
        target.tv_total_money = (TextView) view;
        view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_line = (View) view;
        view = finder.findRequiredView(source, R.id.is_has_coupon_fee_tv, "field 'isHasCouponFeeTv'");
        target.isHasCouponFeeTv = (TextView) view;
        view = finder.findRequiredView(source, R.id.coupon_fee_layout, "field 'couponFeeLayout' and method 'couponFeeLayoutClick'");
        target.couponFeeLayout = (RelativeLayout) view;
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.couponFeeLayoutClick();
            }
        });
        view = finder.findRequiredView(source, R.id.coupon_price_feight_tv, "field 'mCouponFeightPrice'");
        target.mCouponFeightPrice = (TextView) view;
        // This id and pay_btn are bound only to methods, with no field, so reset has nothing to
        // clear for them.
        view = finder.findRequiredView(source, R.id.declaration_return_goods, "method 'setDeclarationreturngoods'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.setDeclarationreturngoods();
            }
        });
        // This is the last binding, so it is installed only if every earlier lookup succeeded.
        view = finder.findRequiredView(source, R.id.pay_btn, "method 'payBtnClick'");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View p0) {
                target.payBtnClick();
            }
        });
    }

    /**
     * The same fields inject assigned are set to null. The click listeners stay on the views, so a
     * view clicked after reset still calls its method on target.
     */
    public static void reset(com.elnetix.app.views.activity.OrderPayActivity target) {
        target.mTitle = null;
        target.mLeftBtn = null;
        target.mEmputyLayout = null;
        target.mMyScrollView = null;
        target.mAddressLayout = null;
        target.mLeftArrow = null;
        target.mAddress = null;
        target.mUserName = null;
        target.mProviceCard = null;
        target.mPhone = null;
        target.mAddressDetail = null;
        target.mAlipayLayout = null;
        target.mLineApliyWx = null;
        target.mAlipayRb = null;
        target.mWXpayLayout = null;
        target.mLineWXUin = null;
        target.mWXpayRb = null;
        target.mUnionPayLayout = null;
        target.mUnionRb = null;
        target.mGoodsList = null;
        target.mCouponLayout = null;
        target.hasCpuponAct = null;
        target.mCoupons = null;
        target.mMessage = null;
        target.mAllGoodsPrice = null;
        target.mInternational = null;
        target.mCouponPrice = null;
        target.mTotalPrice = null;
        target.mBottomLayout = null;
        target.mDeclarationLayout = null;
        // The checkbox field is cleared like the rest; isAgree on the activity is not touched by
        // reset.
        target.declarationAgree = null;
        target.declarationLiability = null;
        target.declarationPrivacy = null;
        target.mLl_detail_money = null;
        target.tv_total_money = null;
        target.view_line = null;
        target.isHasCouponFeeTv = null;
        target.couponFeeLayout = null;
        // The two method-only bindings, declaration_return_goods and pay_btn, have no entry here.
        target.mCouponFeightPrice = null;
    }
}
