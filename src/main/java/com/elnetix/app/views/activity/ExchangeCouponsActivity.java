/*
 * Lets the user type an exchange code and redeem it as a coupon through a CouponListPresenter.
 * onCreate binds the views, builds the presenter and attaches this activity as its view. onStart
 * and onStop pass the lifecycle on to the presenter, and onStart also calls load. Submitting goes
 * through onClick to exchangeCoupon, and the presenter answers through showExchangeSuccess, which
 * closes the screen, or through showError and showExchangeError, which show toasts. The list,
 * loading and exchanging callbacks are left empty.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.ApiFailInfo;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.datasource.errorhandle.HostFailInfo;
import com.elnetix.app.model.order.Coupon;
import com.elnetix.app.mvp.presenters.CouponListPresenter;
import com.elnetix.app.mvp.views.CouponListView;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

/**
 * 兑换优惠券页
 */
public class ExchangeCouponsActivity extends BaseActivity implements CouponListView {

    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;

    @InjectView(R.id.titleView)
    TextView mTitle;

    @InjectView(R.id.exchange_code)
    EditText code;

    private CouponListPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excheng_coupons);
        ButterKnife.inject(this);

        mTitle.setText(R.string.exchange_coupons);
        mLeftBtn.setVisibility(View.VISIBLE);

        // The presenter gets an empty string argument and is attached once per creation, not on
        // every start.
        mPresenter = new CouponListPresenter("");
        mPresenter.attachView(this);

    }


    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.onStart();
        // load is called on every start, so coming back to this screen runs it again.
        mPresenter.load();
    }


    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    @OnClick(R.id.submit)
    public void onClick() {
        // An empty field only shows a toast and nothing is sent. Text made of spaces is not empty,
        // so it is sent as typed.
        if (!code.getText().toString().isEmpty())
            mPresenter.exchangeCoupon(code.getText().toString());
        else
            Toast.makeText(this, "兑换码不能为空", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCouponList(List<Coupon> couponList) {

    }

    @Override
    public void showError(FailInfo failInfo) {
        // A null failure is ignored. A HostFailInfo shows a fixed message, an ApiFailInfo shows
        // its own msg, and any other subtype shows nothing.
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void showExchanging() {

    }

    @Override
    public void hideExchanging() {
    }

    @Override
    public void showExchangeSuccess() {
        // The toast is shown first, then the activity finishes and the user returns to the
        // previous screen.
        Toast.makeText(this, "兑换成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showExchangeError(FailInfo failInfo) {
        // Same branching as showError: null is ignored, host failures get a fixed text, API
        // failures show msg, and other subtypes show nothing.
        if (failInfo != null) {
            if (failInfo instanceof HostFailInfo) {
                Toast.makeText(this, "请求失败!", Toast.LENGTH_SHORT).show();
            } else if (failInfo instanceof ApiFailInfo) {
                Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
