/*
 * Shows a list of coupons in one of two modes, chosen in onStart from the launching intent. When a
 * "coupon" extra holds a list, those coupons are shown, items are made clickable and the exchange
 * button is hidden. Otherwise items are not clickable, and refresh and load-more listeners are
 * registered instead. The "type" extra, default 1, picks the title and is passed to
 * CouponsAdapter. Errors from loading or exchanging appear as toasts, and the exchange button
 * opens ExchangeCouponsActivity.
 */
package com.elnetix.app.views.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.elnetix.app.R;
import com.elnetix.app.datasource.errorhandle.FailInfo;
import com.elnetix.app.model.order.Coupon;
import com.elnetix.app.mvp.views.CouponListView;
import com.elnetix.app.views.adapter.CouponsAdapter;
import com.elnetix.app.views.base.BaseActivity;

import java.util.List;

/**
 * 优惠券界面
 */
public class CouponsActivity extends BaseActivity implements CouponListView, OnMoreListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    @InjectView(R.id.titleView)
    TextView mTitle;
    @InjectView(R.id.leftBtn)
    ImageView mLeftBtn;
    @InjectView(R.id.listView)
    SuperRecyclerView mRecyclerView;
    @InjectView(R.id.submit)
    Button button;
    private CouponsAdapter mAdapter;

    /**
     * item是否可以点击
     */
    private boolean itemIsClickAble;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ButterKnife.inject(this);

        mTitle.setText("优惠券");
        // Type 1, which is also the value used when the extra is missing, selects the first title;
        // any other value selects the other title. The adapter receives the same type.
        int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            mTitle.setText("优惠券");
        } else {
            mTitle.setText("运费劵");
        }
        mLeftBtn.setVisibility(View.VISIBLE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CouponsAdapter(this, type);
        // The adapter is attached empty; items arrive later through setData in onStart or through
        // showCouponList.
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick(R.id.leftBtn)
    public void OnLeftBtnClick() {
        finish();
    }

    @OnClick(R.id.submit)
    public void ExchengeCouponsClick() {
        Intent intent = new Intent(this, ExchangeCouponsActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every start, not just once, so returning from another screen re-applies the
        // passed list and its clickability. The unchecked cast expects a serialized List of
        // Coupon.
        List<Coupon> list = (List<Coupon>) getIntent().getSerializableExtra("coupon");
        if (list != null) {
            itemIsClickAble = true;
            mAdapter.setData(list);
            button.setVisibility(View.GONE);
        } else {
            itemIsClickAble = false;
            mRecyclerView.setRefreshListener(this);
            mRecyclerView.setOnMoreListener(this);
        }
        // Runs in both branches, so the adapter always has the mode set before any item can be
        // tapped.
        mAdapter.setItemIsClickAble(itemIsClickAble);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Load-more only redraws the items already held; no further page is requested here.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, ExchangeCouponsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showCouponList(List<Coupon> couponList) {
        mAdapter.setData(couponList);
    }

    @Override
    public void showError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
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

    }

    @Override
    public void showExchangeError(FailInfo failInfo) {
        if (failInfo != null) {
            Toast.makeText(this, failInfo.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
